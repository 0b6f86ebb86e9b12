/*
 * Binds the list, refresh layout, title bar and empty-state layout of VoucherHisListActivity to
 * its fields, with no click handlers. Each lookup throws on a missing id or a view of another
 * type, so a layout mismatch shows at bind time. unbind nulls the four fields.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class VoucherHisListActivity_ViewBinding implements Unbinder {
  private VoucherHisListActivity target;

  @UiThread
  public VoucherHisListActivity_ViewBinding(VoucherHisListActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherHisListActivity target = this.target;
    // A second unbind throws, because the first one set target to null; the fields stay null
    // afterwards, so the activity must not use them after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.titleLayout = null;
    target.ll_empty = null;
  }
}
