package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on rl_user_info to onViewClicked; rapid repeat taps are debounced first.
 */
public final class UserInfoClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public UserInfoClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
