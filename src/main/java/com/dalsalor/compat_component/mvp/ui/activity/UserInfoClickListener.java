package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on rl_user_info to onViewClicked; rapid repeat taps are debounced first. The binding
 * sets it on rl_recharge_record, rl_vip and rl_account_security too, whose listener names belong to
 * other screens' listeners.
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
