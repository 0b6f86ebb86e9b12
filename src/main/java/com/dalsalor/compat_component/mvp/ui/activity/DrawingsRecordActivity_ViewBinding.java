/*
 * Looks up DrawingsRecordActivity's title bar, swipe refresh layout, record list, empty-state
 * layout and balance text by id and stores them in its fields; unbind sets those five fields back
 * to null.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class DrawingsRecordActivity_ViewBinding implements Unbinder {
  private DrawingsRecordActivity target;

  @UiThread
  public DrawingsRecordActivity_ViewBinding(DrawingsRecordActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    // The refresh layout comes from the id sl_refresh_layout, unlike the refreshLayout id used by
    // the ClassifyWholeActivity and ComQueActivity bindings.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // mEmptyLayout is a required view, so the layout must include the empty state even when
    // records exist.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingsRecordActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mEmptyLayout = null;
    target.mBalanceTv = null;
  }
}
