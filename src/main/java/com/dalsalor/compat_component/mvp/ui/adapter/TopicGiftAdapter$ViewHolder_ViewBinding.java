/*
 * Binds the five text views of TopicGiftAdapter.ViewHolder from an item view and sets them to null
 * on unbind. Every lookup is required and typed as TextView, including btnGet, so the view under
 * that id must be a TextView or a subclass of it.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class TopicGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicGiftAdapter.ViewHolder target;

  @UiThread
  public TopicGiftAdapter$ViewHolder_ViewBinding(TopicGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The field tv_content takes the view with id tvContent, so field name and id are spelled
    // differently; the quoted text names the field, not the id.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tv_content'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btnGet, "field 'btnGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws at the check above once the target is cleared here.
    this.target = null;

    target.tvName = null;
    target.tv_content = null;
    target.condition = null;
    target.tv_condition = null;
    target.btnGet = null;
  }
}
