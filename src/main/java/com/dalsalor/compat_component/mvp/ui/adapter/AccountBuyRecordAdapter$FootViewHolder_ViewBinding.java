/*
 * Binds the progress bar, text and container of the AccountBuyRecordAdapter footer row into its
 * FootViewHolder, and nulls them on unbind. Each lookup throws on a missing id or a view of
 * another type.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class AccountBuyRecordAdapter$FootViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the footer holder; unbind resets it to null.
   */
  private AccountBuyRecordAdapter.FootViewHolder target;

  @UiThread
  public AccountBuyRecordAdapter$FootViewHolder_ViewBinding(AccountBuyRecordAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBuyRecordAdapter.FootViewHolder target = this.target;
    // A repeated unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
