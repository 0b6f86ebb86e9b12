/*
 * Binds the WebView that ViewTextHolder renders its HTML content in, and drops that reference in
 * unbind.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.tencent.smtt.sdk.WebView;

public class InfoXjhuiTopicAdapter$ViewTextHolder_ViewBinding implements Unbinder{
  
  private InfoXjhuiTopicAdapter.ViewTextHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewTextHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewTextHolder target,
                                                        View source) {
      this.target = target;

      // The field type is the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so
      // the view under R.id.webView must be that class or the type check throws.
      target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
          WebView.class);
  }

  @Override
  @CallSuper
  public void unbind(){
      InfoXjhuiTopicAdapter.ViewTextHolder target = this.target;
      if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      target.webView = null;
  }
  
}
