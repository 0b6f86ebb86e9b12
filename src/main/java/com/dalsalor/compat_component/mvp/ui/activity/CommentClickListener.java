/*
 * Forwards debounced taps on the rl_comment row to UserActivity.onViewClicked. It keeps only the
 * activity reference given at construction.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommentClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public CommentClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
