/*
 * Binds the web_view of ViewTextHolder from its row view and nulls it in unbind.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.dalsalor.compat_component.R;

public class InfoXjhuiTopicAdapter$ViewTextHolder_ViewBinding implements Unbinder {
  private InfoXjhuiTopicAdapter.ViewTextHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewTextHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewTextHolder target, View source) {
    this.target = target;

    // The view must be the com.tencent.smtt.sdk.WebView class. An android.webkit.WebView at this
    // id fails the type check and throws IllegalStateException.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoXjhuiTopicAdapter.ViewTextHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
