/*
 * Passes debounced taps on rl_my_gift to UserActivity.onViewClicked. It keeps no state apart from
 * the activity it forwards to.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyGiftClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public MyGiftClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
