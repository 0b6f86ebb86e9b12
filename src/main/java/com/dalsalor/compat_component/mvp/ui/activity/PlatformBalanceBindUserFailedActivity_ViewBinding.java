/*
 * Wires PlatformBalanceBindUserFailedActivity's tvStatus and tvAction to the TextViews with ids
 * tv_status and tv_action, and clears both fields on unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PlatformBalanceBindUserFailedActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceBindUserFailedActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindUserFailedActivity target;

  public PlatformBalanceBindUserFailedActivity_ViewBinding(final PlatformBalanceBindUserFailedActivity target, View source) {
    this.target = target;
    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceBindUserFailedActivity target = this.target;
    // this.target is the only record of a live bind and is nulled right after this check, so a
    // second unbind finds null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvStatus = null;
    target.tvAction = null;
  }
}
