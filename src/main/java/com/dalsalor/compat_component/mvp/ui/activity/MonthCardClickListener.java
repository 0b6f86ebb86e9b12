/*
 * The binding sets this on tv_month_card, which is also a displayed TextView field. Accepted taps
 * go on to UserActivity.onViewClicked with that view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MonthCardClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public MonthCardClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
