/*
 * The binding attaches this to layout_profit. Every tap that passes the inherited debounce reaches
 * UserActivity.onViewClicked, with the tapped View as its only argument.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutProfitClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public LayoutProfitClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
