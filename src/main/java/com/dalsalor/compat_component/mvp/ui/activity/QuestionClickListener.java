/*
 * Forwards debounced taps on rl_question to UserActivity.onViewClicked. It holds only the activity
 * reference supplied at construction.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class QuestionClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public QuestionClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
