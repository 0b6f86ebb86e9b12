/*
 * Wires the footer holder's three view fields to views looked up by id under the source view, and
 * clears them again in unbind. The constructor must run on the UI thread. Unbind works only once,
 * because a second call finds the target already cleared and throws.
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

public class MyGameReserveAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MyGameReserveAdapter.FootViewHolder target;

  @UiThread
  public MyGameReserveAdapter$FootViewHolder_ViewBinding(MyGameReserveAdapter.FootViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing from the
    // inflated layout or its view has another class, so the layout and these ids must stay in
    // step.
    target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.loadNextPageProgress, "field 'loadNextPageProgress'", ProgressBar.class);
    target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.loadNextPageText, "field 'loadNextPageText'", TextView.class);
    target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.loadNextPageLayout, "field 'loadNextPageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameReserveAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later unbind hits the null check
    // above and throws instead of clearing again.
    this.target = null;

    target.loadNextPageProgress = null;
    target.loadNextPageText = null;
    target.loadNextPageLayout = null;
  }
}
