/*
 * Connects VoucherHisListActivity's title bar, refresh layout, list and empty view fields to views
 * found by id in a source view. unbind nulls the same four fields. unbind clears target first, so
 * a second call throws IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class VoucherHisListActivity_ViewBinding implements Unbinder {
  private VoucherHisListActivity target;

  @UiThread
  public VoucherHisListActivity_ViewBinding(VoucherHisListActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherHisListActivity target = this.target;
    // Guards against unbinding twice. The saved local reference is still used to null the fields
    // after target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.refreshLayout = null;
    target.rv_list = null;
    target.ll_empty = null;
  }
}
