/*
 * The binding attaches this to rl_call_service. Each click that survives the inherited debounce
 * goes unchanged to UserActivity.onViewClicked, with the tapped View as its argument.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CallServiceClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public CallServiceClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
