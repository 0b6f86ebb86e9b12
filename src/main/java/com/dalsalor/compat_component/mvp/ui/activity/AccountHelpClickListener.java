/*
 * Debounced click listener that hands each accepted click, with its view, to the held
 * RechargeActivity's onClick; the binding attaches it to tv_account_help.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AccountHelpClickListener extends DebouncingOnClickListener {
  public final RechargeActivity activity;

  public AccountHelpClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
