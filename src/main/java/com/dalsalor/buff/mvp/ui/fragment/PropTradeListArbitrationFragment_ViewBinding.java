/*
 * Binds the four @BindView fields of PropTradeListArbitrationFragment from its inflated view,
 * looking each one up by id and type, so a missing or mistyped view throws IllegalStateException.
 * unbind releases the target and sets all four fields back to null, which is why the fragment
 * checks refreshLayout for null. A second unbind call throws.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class PropTradeListArbitrationFragment_ViewBinding implements Unbinder {
  private PropTradeListArbitrationFragment target;

  @UiThread
  public PropTradeListArbitrationFragment_ViewBinding(PropTradeListArbitrationFragment target,
      View source) {
    this.target = target;

    // rv_list and refresh_layout must be a RecyclerView and a SwipeRefreshLayout, the types the
    // fragment's scroll and refresh setup relies on.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListArbitrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
    target.rl_father = null;
  }
}
