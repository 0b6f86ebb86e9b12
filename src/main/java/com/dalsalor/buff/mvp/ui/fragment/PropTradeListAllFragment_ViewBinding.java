/*
 * Fills four view fields of a PropTradeListAllFragment from a layout and releases them on unbind.
 * Each lookup goes by id and checks the type, so ButterKnife throws IllegalStateException when a
 * view is missing or of the wrong class. unbind clears the stored target before nulling the
 * fields, so a repeated call throws instead of running twice.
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

public class PropTradeListAllFragment_ViewBinding implements Unbinder {
  private PropTradeListAllFragment target;

  @UiThread
  public PropTradeListAllFragment_ViewBinding(PropTradeListAllFragment target, View source) {
    this.target = target;

    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Here refresh_layout must be a SwipeRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListAllFragment target = this.target;
    // The @CallSuper mark asks any subclass that overrides unbind to call this version, so that
    // these four fields are still nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_father = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
