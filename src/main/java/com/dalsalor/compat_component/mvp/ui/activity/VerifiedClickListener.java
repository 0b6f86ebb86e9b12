/*
 * Debounced click listener that passes each click it accepts to UserInfoActivity.onViewClicked;
 * its body is the same as PayPswClickListener's.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VerifiedClickListener extends DebouncingOnClickListener {
  public final UserInfoActivity activity;

  public VerifiedClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
