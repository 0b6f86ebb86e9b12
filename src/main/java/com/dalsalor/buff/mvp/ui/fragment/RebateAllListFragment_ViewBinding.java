/*
 * Fills the three view fields of a RebateAllListFragment from its inflated layout and clears them
 * again on unbind. The constructor must run on the UI thread with the root view, and unbind may
 * run only once for each binding.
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

import com.luck.picture.lib.R;

public class RebateAllListFragment_ViewBinding implements Unbinder {
  private RebateAllListFragment target;

  @UiThread
  public RebateAllListFragment_ViewBinding(RebateAllListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a view that is missing from source or is of another type makes
    // Butter Knife throw instead of leaving the field null.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateAllListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
