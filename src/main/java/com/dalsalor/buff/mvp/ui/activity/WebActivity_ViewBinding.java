/*
 * Fills WebActivity's four view fields by looking up their ids in the given root view, and clears
 * them again in unbind. Each lookup is optional, so an id missing from the layout leaves its field
 * null, which WebActivity allows for by null-checking them.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity activity;

  @UiThread
  public WebActivity_ViewBinding(WebActivity activity, View source) {
    this.activity = activity;

    activity.statusBarPlaceholder = source.findViewById(R.id.status_bar_placeholder);
    activity.webView = Utils.findOptionalViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    activity.titleLayout = Utils.findOptionalViewAsType(source, R.id.layout_title, "field 'titleLayout'", TitleLayout.class);
    activity.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.activity;
    // A second unbind throws, because the first one sets the activity reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.statusBarPlaceholder = null;
    target.webView = null;
    target.titleLayout = null;
    target.progressBar = null;
  }
}
