/*
 * Stores the fragment's empty-state layout, list and pull-to-refresh views, found in its inflated
 * view, into the fragment's fields. unbind nulls those fields again, and it may run only once per
 * binding.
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

public class RebateHasGiveListFragment_ViewBinding implements Unbinder {
  private RebateHasGiveListFragment target;

  @UiThread
  public RebateHasGiveListFragment_ViewBinding(RebateHasGiveListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when source lacks the id or the view has another
    // type, naming the quoted field.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateHasGiveListFragment target = this.target;
    // Since target is nulled first, a second unbind always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
