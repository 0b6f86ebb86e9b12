/*
 * Links the three views of the arbitration list's footer holder to views in its inflated layout,
 * and releases them again. The constructor looks up each view by id and writes it straight into
 * the holder's fields. unbind must come after that: it clears the stored holder, then nulls the
 * same fields.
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

public class PropTradeListArbitrationAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PropTradeListArbitrationAdapter.FootViewHolder target;

  @UiThread
  public PropTradeListArbitrationAdapter$FootViewHolder_ViewBinding(
      PropTradeListArbitrationAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has the wrong class; the
    // quoted string names the field in that error.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.loadNextPageProgress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.loadNextPageText, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.loadNextPageLayout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListArbitrationAdapter.FootViewHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
