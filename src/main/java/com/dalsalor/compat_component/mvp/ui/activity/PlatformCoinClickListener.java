/*
 * Attached to the iv_platform_coin icon; tv_platform_coin gets no listener. Each debounced tap
 * passes its View to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PlatformCoinClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public PlatformCoinClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
