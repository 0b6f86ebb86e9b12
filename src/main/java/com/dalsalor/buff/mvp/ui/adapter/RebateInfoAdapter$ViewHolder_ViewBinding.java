/*
 * Binds the five text fields of a rebate row holder to views found by id, and clears them on
 * unbind, which throws if called a second time.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class RebateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null after it.
   */
  private RebateInfoAdapter.ViewHolder target;

  @UiThread
  public RebateInfoAdapter$ViewHolder_ViewBinding(RebateInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and checked as a TextView, so the row layout must carry all five
    // ids.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_prize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tv_prize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateInfoAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tv = null;
    target.tvContent = null;
    target.tv_num = null;
    target.tv_prize = null;
  }
}
