/*
 * Set on rl_my_nob by the binding. Each tap that passes the debounce is forwarded, as its View, to
 * UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyNobClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public MyNobClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
