/*
 * The binding attaches this to rl_prop_trade. Each tap that gets past the library's debounce
 * reaches UserActivity.onViewClicked with the tapped View.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PropTradeClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public PropTradeClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
