/*
 * Binds the loading view, the welfare list, the welfare type list and the empty-state layout of a
 * WelfareListActivity into its fields. unbind nulls all four. Lookups throw when the layout lacks
 * an id or the view type differs, so both RecyclerViews must use the androidx class.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.compat_component.R;

public class WelfareListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null value is the used-up marker.
   */
  private WelfareListActivity target;

  @UiThread
  public WelfareListActivity_ViewBinding(WelfareListActivity target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.welfareRv = Utils.findRequiredViewAsType(source, R.id.welfare_rv, "field 'welfareRv'", RecyclerView.class);
    target.welfareTypeRv = Utils.findRequiredViewAsType(source, R.id.welfare_type_rv, "field 'welfareTypeRv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareListActivity target = this.target;
    // Throws on a second unbind, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.welfareRv = null;
    target.welfareTypeRv = null;
    target.emptyLayout = null;
  }
}
