/*
 * Binds the container, text and progress bar of the AccountSellRecordAdapter footer row into its
 * FootViewHolder, and nulls them on unbind. A missing id or mismatched view type makes the lookup
 * throw.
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

public class AccountSellRecordAdapter$FootViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private AccountSellRecordAdapter.FootViewHolder target;

  @UiThread
  public AccountSellRecordAdapter$FootViewHolder_ViewBinding(AccountSellRecordAdapter.FootViewHolder target, View source) {
    this.target = target;

    // The lookups are done in a different order from the buy-record footer, but the same three ids
    // and types are bound.
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSellRecordAdapter.FootViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageLayout = null;
    target.loadNextPageText = null;
    target.loadNextPageProgress = null;
  }
}
