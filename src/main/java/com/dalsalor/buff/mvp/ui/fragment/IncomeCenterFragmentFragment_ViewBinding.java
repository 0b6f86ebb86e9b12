/*
 * Connects an IncomeCenterFragmentFragment to its layout by looking up four required views by id
 * into the fragment's fields. Clicks on the detail text view go to onViewClicked through a
 * debouncing listener. unbind nulls the fields, detaches that listener, and throws if called a
 * second time.
 */
package com.dalsalor.buff.mvp.ui.fragment;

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

public class IncomeCenterFragmentFragment_ViewBinding implements Unbinder {
  private IncomeCenterFragmentFragment target;

  /**
   * Kept apart from the fragment's field so unbind can remove the listener after it has nulled
   * that field.
   */
  private View tvIncomeDetailView;

  @UiThread
  public IncomeCenterFragmentFragment_ViewBinding(final IncomeCenterFragmentFragment target,
      View source) {
    this.target = target;

    View view;
    // This lookup both fills a field and receives a listener, so its description names both for
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_income_detail, "field 'tvIncomeDetail' and method 'onViewClicked'");
    target.tvIncomeDetail = Utils.castView(view, R.id.tv_income_detail, "field 'tvIncomeDetail'", TextView.class);
    tvIncomeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeCenterFragmentFragment target = this.target;
    // A null target means the binding was already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeDetail = null;
    target.tvTitle = null;
    target.webView = null;
    target.progressbar = null;

    // Clearing the listener releases the anonymous listener's reference to the fragment.
    tvIncomeDetailView.setOnClickListener(null);
    tvIncomeDetailView = null;
  }
}
