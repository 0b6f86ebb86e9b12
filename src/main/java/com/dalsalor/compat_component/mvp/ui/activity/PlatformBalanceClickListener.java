/*
 * The binding attaches this to the iv_platform_balance icon rather than to its text view. Accepted
 * taps are forwarded unchanged to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PlatformBalanceClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public PlatformBalanceClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
