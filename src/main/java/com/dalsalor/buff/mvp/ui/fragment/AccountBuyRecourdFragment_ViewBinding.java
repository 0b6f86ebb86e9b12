/*
 * Binds the record list and swipe-refresh layout of AccountBuyRecourdFragment to views under the
 * source view. unbind nulls both fields so the fragment releases those views.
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

public class AccountBuyRecourdFragment_ViewBinding implements Unbinder {
  private AccountBuyRecourdFragment target;

  @UiThread
  public AccountBuyRecourdFragment_ViewBinding(AccountBuyRecourdFragment target, View source) {
    this.target = target;

    // Throws and names the field if either ID is absent or the view found has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBuyRecourdFragment target = this.target;
    // A second unbind throws here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
