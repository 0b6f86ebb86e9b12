/*
 * Finds MyGameReserveFragment's five views in the inflated layout and assigns them to its fields,
 * then clears those fields again in unbind. The fragment's null checks on refreshLayout depend on
 * that clearing.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class MyGameReserveFragment_ViewBinding implements Unbinder {
  private MyGameReserveFragment target;

  /**
   * findRequiredViewAsType fails if an id is missing or its view has another type; the quoted
   * field name is used in that error.
   */
  @UiThread
  public MyGameReserveFragment_ViewBinding(MyGameReserveFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_login_out = Utils.findRequiredViewAsType(source, R.id.ll_login_out, "field 'll_login_out'", LinearLayout.class);
    target.ll_login_in = Utils.findRequiredViewAsType(source, R.id.ll_login_in, "field 'll_login_in'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  /**
   * Only one unbind per binding: target is cleared first, so a second call throws
   * IllegalStateException, and then every view field is set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyGameReserveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_login_out = null;
    target.ll_login_in = null;
    target.ll_empty = null;
  }
}
