/*
 * Binds VoucherRecordActivity's list, refresh layout and title layout to fields, and sends clicks
 * on the title back image and on ll_title_right1 to onViewClicked. Lookups throw when an id is
 * missing or the view has another type. unbind clears the fields, then the listeners, and can be
 * called once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.R;

public class VoucherRecordActivity_ViewBinding implements Unbinder {
  private VoucherRecordActivity target;
  private View view7876;
  private View view7089;

  @UiThread
  public VoucherRecordActivity_ViewBinding(VoucherRecordActivity target, View source) {
    this.target = target;

    View view;
    // The rv_list view is bound to the field named rvList.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // titleLayout is typed RelativeLayout here, so the field holds a plain layout.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // Neither clicked view has a field; view7876 and view7089 keep them for unbind.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onViewClicked'");
    view7876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right1, "method 'onViewClicked'");
    view7089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherRecordActivity target = this.target;
    // Throws on a repeat call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.titleLayout = null;

    view7876.setOnClickListener(null);
    view7876 = null;
    view7089.setOnClickListener(null);
    view7089 = null;
  }
}
