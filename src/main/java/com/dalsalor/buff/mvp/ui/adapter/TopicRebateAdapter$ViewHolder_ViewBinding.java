/*
 * Connects a TopicRebateAdapter row holder to its views: the constructor looks up the join, title
 * and content text views by id in the row's view and stores them in the holder's fields. unbind
 * clears those fields and may run only once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class TopicRebateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicRebateAdapter.ViewHolder holder;

  @UiThread
  public TopicRebateAdapter$ViewHolder_ViewBinding(TopicRebateAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an error naming the field when the id is absent or the view is not a
    // TextView.
    holder.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicRebateAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvJoin = null;
    holder.tvTitle = null;
    holder.tvContent = null;
  }
}
