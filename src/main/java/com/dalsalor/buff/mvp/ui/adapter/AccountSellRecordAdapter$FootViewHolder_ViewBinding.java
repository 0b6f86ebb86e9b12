/*
 * Binds the three footer views of a FootViewHolder from its inflated row and clears them again.
 * The constructor looks up each view by id in the source view and stores it on the holder. unbind
 * nulls those fields and the stored target, so a second unbind throws.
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

import com.luck.picture.lib.R;

public class AccountSellRecordAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AccountSellRecordAdapter.FootViewHolder target;

  @UiThread
  public AccountSellRecordAdapter$FootViewHolder_ViewBinding(AccountSellRecordAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSellRecordAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
