/*
 * Fills a WebFullActivity's progress bar and plain Android WebView fields from its layout, and
 * nulls them on unbind. A missing or wrongly typed view makes the lookup throw.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.webkit.WebView;
import android.widget.ProgressBar;
import com.dalsalor.compat_component.R;

public class WebFullActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, which makes later calls throw.
   */
  private WebFullActivity target;

  @UiThread
  public WebFullActivity_ViewBinding(WebFullActivity target, View source) {
    this.target = target;

    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFullActivity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.webView = null;
  }
}
