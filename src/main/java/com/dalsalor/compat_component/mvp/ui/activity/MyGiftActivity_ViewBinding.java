/*
 * Binds MyGiftActivity's title bar, list and refresh layout by id from the inflated view, and
 * unbind clears those three fields; a second unbind throws IllegalStateException.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class MyGiftActivity_ViewBinding implements Unbinder {
  public MyGiftActivity target;

  public MyGiftActivity_ViewBinding(MyGiftActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so a layout without these ids fails at bind time.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    MyGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
