/*
 * Connects RebateWaitSelectPrizeFragment to its inflated view: the constructor finds the list,
 * refresh and empty views by id and stores them in the fragment's fields, and unbind sets those
 * fields to null again.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class RebateWaitSelectPrizeFragment_ViewBinding implements Unbinder {
  private RebateWaitSelectPrizeFragment target;

  @UiThread
  public RebateWaitSelectPrizeFragment_ViewBinding(RebateWaitSelectPrizeFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the message names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateWaitSelectPrizeFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
