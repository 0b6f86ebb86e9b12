/*
 * Attached to ll_month_card_record. Once the inherited debounce lets a click through, doClick
 * passes the LinearLayout that was tapped to UserActivity.onViewClicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MonthCardRecordClickListener extends DebouncingOnClickListener {
  public final UserActivity activity;

  public MonthCardRecordClickListener(UserActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
