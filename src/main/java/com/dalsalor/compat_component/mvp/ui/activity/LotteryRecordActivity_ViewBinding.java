/*
 * Binds the prize list and the empty-state layout of a lottery record screen into the activity's
 * fields, and nulls both on unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.R;

public class LotteryRecordActivity_ViewBinding implements Unbinder {
  private LotteryRecordActivity target;

  @UiThread
  public LotteryRecordActivity_ViewBinding(LotteryRecordActivity target, View source) {
    this.target = target;

    target.prizeRv = Utils.findRequiredViewAsType(source, R.id.prize_rv, "field 'prizeRv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeRv = null;
    target.emptyLayout = null;
  }
}
