/*
 * Binds a WebQueActivity's title layout, progress bar and X5 web view into its fields, and nulls
 * them on unbind. A lookup throws at bind time when the layout lacks an id or the view has a
 * different type.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ProgressBar;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class WebQueActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and the first unbind.
   */
  private WebQueActivity target;

  @UiThread
  public WebQueActivity_ViewBinding(WebQueActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", BuffX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebQueActivity target = this.target;
    // A repeated unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.progressbar = null;
    target.mWebView = null;
  }
}
