/*
 * The binding puts this on layout_balance. Each accepted tap reaches UserActivity.onViewClicked,
 * which gets the tapped View and nothing else to act on.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutBalanceClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public LayoutBalanceClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
