/*
 * Forwards debounced taps on rl_message to UserActivity.onViewClicked. It passes the tapped View
 * along unchanged.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MessageClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public MessageClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
