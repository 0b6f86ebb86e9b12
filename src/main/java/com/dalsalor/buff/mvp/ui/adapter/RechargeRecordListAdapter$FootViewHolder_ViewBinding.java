/*
 * Connects the three views of the list footer row to the fields of
 * RechargeRecordListAdapter.FootViewHolder, and clears them again when unbind runs. The
 * constructor looks up each view by id inside the inflated row. It stores the holder so that
 * unbind can reset the same fields later.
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

public class RechargeRecordListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordListAdapter.FootViewHolder target;

  @UiThread
  public RechargeRecordListAdapter$FootViewHolder_ViewBinding(RechargeRecordListAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordListAdapter.FootViewHolder target = this.target;
    // Calling unbind a second time fails fast, because target was set to null on the first call; a
    // holder can be unbound only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
