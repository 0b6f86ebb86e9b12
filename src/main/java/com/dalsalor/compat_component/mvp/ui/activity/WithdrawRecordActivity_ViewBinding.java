/*
 * Binds a WithdrawRecordActivity's empty-state layout, record list and swipe-refresh container
 * into its fields, and nulls them on unbind. The lookup throws if any id is missing or the view
 * has another type.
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
import com.dalsalor.compat_component.R;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards.
   */
  private WithdrawRecordActivity target;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.listWithDraw = Utils.findRequiredViewAsType(source, R.id.list_withDraw, "field 'listWithDraw'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // Rejects a repeated unbind by throwing instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.listWithDraw = null;
    target.refresh = null;
  }
}
