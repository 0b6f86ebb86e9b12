/*
 * Set on the iv_platform_profit icon by the binding. Once the inherited debounce accepts a tap,
 * doClick forwards the tapped View to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PlatformProfitClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public PlatformProfitClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
