/*
 * Forwards taps on layout_coupon to UserActivity.onViewClicked once the library's debounce lets
 * them through. It holds only the activity it was built with.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutCouponClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public LayoutCouponClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
