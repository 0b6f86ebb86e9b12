/*
 * Looks up the three views UserRebateActivity reads (its title bar, list and pull-to-refresh
 * container) in the given root and assigns them to its fields; unbind nulls them again and throws
 * on a second call. No click listeners are attached here.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;

public class UserRebateActivity_ViewBinding implements Unbinder {
  private UserRebateActivity activity;

  @UiThread
  public UserRebateActivity_ViewBinding(UserRebateActivity activity, View view) {
    this.activity = activity;

    activity.titleLayout = Utils.findRequiredViewAsType(view, 2131297827, "field 'titleLayout'", TitleLayout.class);
    activity.rvList = Utils.findRequiredViewAsType(view, 2131297655, "field 'rvList'", RecyclerView.class);
    // All three views are required: an absent id or a view of another type throws during binding.
    activity.refreshLayout = Utils.findRequiredViewAsType(view, 2131297488, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRebateActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleLayout = null;
    activity.rvList = null;
    activity.refreshLayout = null;
  }
}
