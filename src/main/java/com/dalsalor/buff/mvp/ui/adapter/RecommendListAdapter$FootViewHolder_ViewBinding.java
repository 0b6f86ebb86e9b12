/*
 * Holds the footer holder from construction until unbind, which nulls its three fields and the
 * target so the holder no longer references the row's views.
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

/**
 * Fills every FootViewHolder view field from the row view. A missing id or wrong view type throws
 * IllegalStateException naming the quoted field.
 */
public class RecommendListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a second unbind throw.
   */
  private RecommendListAdapter.FootViewHolder target;

  @UiThread
  public RecommendListAdapter$FootViewHolder_ViewBinding(RecommendListAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both id and class, in the order layout, progress bar, text; the first to
    // fail throws.
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so its fields can still be cleared after this.target is set to null.
    RecommendListAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageLayout = null;
    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
  }
}
