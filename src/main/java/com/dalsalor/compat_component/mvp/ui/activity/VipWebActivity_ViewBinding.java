/*
 * Binds VipWebActivity's progress bar, web view and title text to fields and sends clicks on the
 * title back icon to onViewClicked. Lookups throw when an id is missing or the view is of another
 * type. unbind runs once; a second call throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ProgressBar;
import android.widget.TextView;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.compat_component.R;

public class VipWebActivity_ViewBinding implements Unbinder {
  private VipWebActivity target;
  /**
   * The back icon has no field on the target, so this reference is the only way unbind can remove
   * its listener.
   */
  private View viewtitle_backIv;

  @UiThread
  public VipWebActivity_ViewBinding(VipWebActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BuffX5WebView.class);
    target.title_titleTv = Utils.findRequiredViewAsType(source, R.id.title_titleTv, "field 'title_titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_backIv, "method 'onViewClicked'");
    viewtitle_backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    // Only the field is dropped here; unbind does not destroy the web view itself.
    target.webView = null;
    target.title_titleTv = null;

    viewtitle_backIv.setOnClickListener(null);
    viewtitle_backIv = null;
  }
}
