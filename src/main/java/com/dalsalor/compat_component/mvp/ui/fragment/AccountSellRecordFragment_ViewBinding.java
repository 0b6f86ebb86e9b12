/*
 * Fills AccountSellRecordFragment's list, pull-to-refresh and loading views from the inflated
 * view. unbind hands them back as nulls, so the fragment stops referring to those views.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccountSellRecordFragment's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class AccountSellRecordFragment_ViewBinding implements Unbinder {
  private AccountSellRecordFragment target;

  public AccountSellRecordFragment_ViewBinding(final AccountSellRecordFragment target, View source) {
    this.target = target;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Each required lookup fails with an exception naming the field when the view is missing or of
    // another class, e.g. a refreshLayout id on something other than a SwipeRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    AccountSellRecordFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.loadingView = null;
  }
}
