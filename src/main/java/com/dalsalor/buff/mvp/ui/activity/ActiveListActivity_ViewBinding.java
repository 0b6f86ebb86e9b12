/*
 * Assigns ActiveListActivity's three view fields from the given layout tree and clears them in
 * unbind. There are no click bindings, so unbind only nulls the fields, and the activity must stop
 * using them afterwards.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class ActiveListActivity_ViewBinding implements Unbinder {
  private ActiveListActivity target;

  @UiThread
  public ActiveListActivity_ViewBinding(ActiveListActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveListActivity target = this.target;
    // A repeated unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.refreshLayout = null;
    target.rv_list = null;
  }
}
