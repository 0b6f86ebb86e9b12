/*
 * Binds the three views of the footer row used by PropTradeListAdapter (a LinearLayout, a
 * ProgressBar and a TextView) into its FootViewHolder, and releases them on unbind.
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

public class PropTradeListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PropTradeListAdapter.FootViewHolder target;

  @UiThread
  public PropTradeListAdapter$FootViewHolder_ViewBinding(PropTradeListAdapter.FootViewHolder target, View source) {
    this.target = target;

    // These ids are camel-cased, so this adapter's footer layout must use loadNextPageLayout,
    // loadNextPageProgress and loadNextPageText; a missing id throws IllegalStateException naming
    // the field.
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.loadNextPageLayout, "field 'loadNextPageLayout'", LinearLayout.class);
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.loadNextPageProgress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.loadNextPageText, "field 'loadNextPageText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListAdapter.FootViewHolder target = this.target;
    // Unbind works only once: target is nulled before the fields are cleared, so a repeat call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNextPageLayout = null;
    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
  }
}
