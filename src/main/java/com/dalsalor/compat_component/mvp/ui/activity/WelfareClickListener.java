/*
 * The binding attaches this to rl_welfare. Taps that get past the inherited debounce are passed,
 * as their View, to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WelfareClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public WelfareClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
