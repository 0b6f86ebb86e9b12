/*
 * Binds the record list and swipe-refresh layout of AccountSellRecordFragment to views under the
 * source view, and nulls both fields on unbind.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountSellRecordFragment_ViewBinding implements Unbinder {
  private AccountSellRecordFragment target;

  @UiThread
  public AccountSellRecordFragment_ViewBinding(AccountSellRecordFragment target, View source) {
    this.target = target;

    // Throws and names the field if an ID is missing or the view found is of another type. After
    // construction, both fields are therefore set.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSellRecordFragment target = this.target;
    // unbind runs once per binding object. Because the target reference is cleared first, a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
