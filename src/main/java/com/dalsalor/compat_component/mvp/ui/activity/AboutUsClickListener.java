/*
 * Set on the rl_about_us view by the binding, this listener passes each tap that gets past the
 * library's debounce to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AboutUsClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public AboutUsClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
