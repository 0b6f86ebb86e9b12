/*
 * Binds the status and action labels of PlatformBalanceBindUserFailedActivity in the constructor
 * and clears both in unbind, which throws if it is called a second time.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class PlatformBalanceBindUserFailedActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindUserFailedActivity target;

  @UiThread
  public PlatformBalanceBindUserFailedActivity_ViewBinding(
      PlatformBalanceBindUserFailedActivity target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceBindUserFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvAction = null;
  }
}
