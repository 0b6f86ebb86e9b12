/*
 * Binds RebateWaitGiveListFragment's list, refresh layout and empty-view fields to views looked up
 * by id, and nulls them on unbind.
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

public class RebateWaitGiveListFragment_ViewBinding implements Unbinder {
  private RebateWaitGiveListFragment target;

  @UiThread
  public RebateWaitGiveListFragment_ViewBinding(RebateWaitGiveListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or of the wrong type, naming the quoted field in
    // its message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateWaitGiveListFragment target = this.target;
    // Clearing target first makes any later unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no view references after this, so late callbacks must check for null.
    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
