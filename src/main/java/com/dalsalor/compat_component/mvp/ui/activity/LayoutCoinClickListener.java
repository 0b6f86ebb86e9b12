/*
 * Attached to layout_coin by the binding. After the inherited debounce filters repeated taps,
 * doClick hands the tapped View to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutCoinClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public LayoutCoinClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
