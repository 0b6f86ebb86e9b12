/*
 * Connects the five TextView fields of TopicGiftAdapter's gift-row holder to views found by id,
 * and nulls them again on unbind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class TopicGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicGiftAdapter.ViewHolder holder;

  @UiThread
  public TopicGiftAdapter$ViewHolder_ViewBinding(TopicGiftAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each view, btn_get included, must exist in the row as a TextView, or building the holder
    // throws.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    holder.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    holder.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    holder.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicGiftAdapter.ViewHolder holder = this.holder;
    // Unbind works once; the holder reference is cleared, so a second call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After this the holder's fields are null and must not be used.
    holder.tvName = null;
    holder.tv_content = null;
    holder.tv_condition = null;
    holder.condition = null;
    holder.btnGet = null;
  }
}
