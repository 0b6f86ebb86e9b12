/*
 * Attached to rl_complaints by the binding. Once the library's debounce accepts a tap, doClick
 * calls UserActivity.onViewClicked with that same View.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ComplaintsClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public ComplaintsClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
