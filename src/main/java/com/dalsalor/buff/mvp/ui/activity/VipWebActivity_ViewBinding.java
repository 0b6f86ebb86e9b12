/*
 * Connects VipWebActivity's view fields and its back click to views found by id in a source view,
 * and undoes that. The constructor fills the WebView, progress bar and title fields and attaches a
 * debouncing click listener that forwards to onViewClicked. unbind nulls those fields and removes
 * the listener. It clears target before anything else, so a second call throws
 * IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class VipWebActivity_ViewBinding implements Unbinder {
  private VipWebActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View backView;

  @UiThread
  public VipWebActivity_ViewBinding(final VipWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_h5, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
    target.title_titleTv = Utils.findRequiredViewAsType(source, R.id.title_titleTv, "field 'title_titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run the back logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.title_titleTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
