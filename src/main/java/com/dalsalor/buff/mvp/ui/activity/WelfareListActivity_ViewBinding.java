/*
 * Fills four WelfareListActivity fields, two RecyclerViews, a LoadingView and a LinearLayout, by
 * looking up each required view in source by its numeric id, and clears them again in unbind. No
 * click listeners are attached, so unbinding only resets fields.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.common_component.widgets.LoadingView;

public final class WelfareListActivity_ViewBinding implements Unbinder {

  private WelfareListActivity target;

  @UiThread
  public WelfareListActivity_ViewBinding(WelfareListActivity target, View source) {
    this.target = target;
    // Each lookup throws an exception naming the field when the view is missing or of another
    // type.
    target.welfareTypeRv = Utils.findRequiredViewAsType(source, 2131297672, "field 'welfareTypeRv'",
        RecyclerView.class);
    target.welfareRv = Utils.findRequiredViewAsType(source, 2131297671, "field 'welfareRv'",
        RecyclerView.class);
    target.loadingView = Utils
        .findRequiredViewAsType(source, 2131298615, "field 'loadingView'", LoadingView.class);
    target.emptyLayout = Utils
        .findRequiredViewAsType(source, 2131297088, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WelfareListActivity target = this.target;
    // A second call finds target null and throws, since the first call cleared it.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.welfareTypeRv = null;
      target.welfareRv = null;
      target.loadingView = null;
      target.emptyLayout = null;
    }
  }
}
