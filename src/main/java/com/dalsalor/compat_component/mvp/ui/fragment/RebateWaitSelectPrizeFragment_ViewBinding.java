/*
 * Finds the list, pull-to-refresh and empty-state views in the fragment's inflated view and
 * assigns them to its fields. unbind later sets the fields back to null, and may be called once
 * per binding.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.R;

public class RebateWaitSelectPrizeFragment_ViewBinding implements Unbinder {
  private RebateWaitSelectPrizeFragment target;

  @UiThread
  public RebateWaitSelectPrizeFragment_ViewBinding(RebateWaitSelectPrizeFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, when source has no view with this id
    // or the view is not of the given class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateWaitSelectPrizeFragment target = this.target;
    // Nulling target below makes any further unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
