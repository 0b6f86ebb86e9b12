/*
 * Binds a WebNeteaseActivity's web view field and routes clicks on the back icon to the activity's
 * onClick. unbind nulls the field, removes that listener and drops the stored view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.webkit.WebView;
import com.dalsalor.compat_component.R;

public class WebNeteaseActivity_ViewBinding implements Unbinder {
  private WebNeteaseActivity target;
  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View viewiv_back;

  @UiThread
  public WebNeteaseActivity_ViewBinding(WebNeteaseActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewiv_back = view;
    // The debouncing listener drops clicks that arrive too close together, then passes the clicked
    // view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebNeteaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listener drops its reference to the activity held through target.
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
  }
}
