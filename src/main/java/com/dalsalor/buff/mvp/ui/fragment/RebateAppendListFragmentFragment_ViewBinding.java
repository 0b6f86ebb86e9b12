/*
 * Binds the RecyclerView, SwipeRefreshLayout and empty-state LinearLayout of a
 * RebateAppendListFragmentFragment by id from the root view. On unbind it nulls them, so the
 * fragment holds no views after teardown.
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

public class RebateAppendListFragmentFragment_ViewBinding implements Unbinder {
  private RebateAppendListFragmentFragment target;

  @UiThread
  public RebateAppendListFragmentFragment_ViewBinding(RebateAppendListFragmentFragment target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the id is missing or the view has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateAppendListFragmentFragment target = this.target;
    // Clearing this.target first means that a second unbind call finds null and throws, rather
    // than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
