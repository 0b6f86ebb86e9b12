/*
 * Wires the three footer views of AccountTransactionAdapter.FootViewHolder to views found in the
 * inflated layout, and releases them again. The constructor fills the holder's fields from the
 * source view. unbind clears them and may run only once for each binding.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountTransactionAdapter$FootViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private AccountTransactionAdapter.FootViewHolder target;

  @UiThread
  public AccountTransactionAdapter$FootViewHolder_ViewBinding(
      AccountTransactionAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source, so
    // the footer layout must contain all three views.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountTransactionAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
