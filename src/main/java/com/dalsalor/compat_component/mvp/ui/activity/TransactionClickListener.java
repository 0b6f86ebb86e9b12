/*
 * Attached to rl_transaction by the binding. Clicks that survive the inherited debounce are
 * handed, as their View, to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TransactionClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public TransactionClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
