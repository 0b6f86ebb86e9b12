/*
 * Binds the balance RecyclerView and the empty-state layout of a PlatformBalanceListFragment by
 * id, and fails with IllegalStateException if either is absent or of another type. unbind nulls
 * both fields and throws if it is called a second time. The class is final, and its unbind has no
 * @CallSuper, unlike the other bindings here.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class PlatformBalanceListFragment_ViewBinding implements Unbinder {
  private PlatformBalanceListFragment target;

  @UiThread
  public PlatformBalanceListFragment_ViewBinding(PlatformBalanceListFragment target, View source) {
    this.target = target;

    target.rvBalance = Utils.findRequiredViewAsType(source, R.id.rv_balance, "field 'rvBalance'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBalance = null;
    target.layoutEmpty = null;
  }
}
