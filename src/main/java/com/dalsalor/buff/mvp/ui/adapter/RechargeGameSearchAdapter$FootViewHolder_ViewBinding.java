/*
 * Connects a footer holder of RechargeGameSearchAdapter to the views in its layout. The
 * constructor looks up the progress bar, text and layout by resource id and stores them in the
 * holder's fields, and unbind later clears those fields. The binding keeps the holder as its
 * target between the two calls, and unbind may run only once.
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

public class RechargeGameSearchAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private RechargeGameSearchAdapter.FootViewHolder target;

  @UiThread
  public RechargeGameSearchAdapter$FootViewHolder_ViewBinding(RechargeGameSearchAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.loadNextPageProgress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.loadNextPageText, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.loadNextPageLayout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeGameSearchAdapter.FootViewHolder target = this.target;
    // A second unbind finds the target already nulled and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
