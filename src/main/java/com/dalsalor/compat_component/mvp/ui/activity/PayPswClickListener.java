/*
 * Forwards each click on a view to the held UserInfoActivity's onViewClicked; ButterKnife's
 * debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayPswClickListener extends DebouncingOnClickListener {
  public final UserInfoActivity activity;

  public PayPswClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
