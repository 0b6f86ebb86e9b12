/*
 * Fills three fields of AccountCancelResultActivity from the layout passed as source. ButterKnife
 * throws IllegalStateException naming the field if any id is missing or the view is not of the
 * requested type. No click listeners are attached, so unbind only nulls the fields.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccountCancelResultActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class AccountCancelResultActivity_ViewBinding implements Unbinder {
  private AccountCancelResultActivity target;


  public AccountCancelResultActivity_ViewBinding(final AccountCancelResultActivity target, View source) {
    this.target = target;
    View view;
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.cl_success, "field 'clSuccess'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.clFailed = Utils.findRequiredViewAsType(source, R.id.cl_failed, "field 'clFailed'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.tvSuccessDescribe = Utils.findRequiredViewAsType(source, R.id.tv_success_describe, "field 'tvSuccessDescribe'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    AccountCancelResultActivity target = this.target;
    // target is nulled first, so a second call finds null here and fails instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.clSuccess = null;
    target.clFailed = null;
    target.tvSuccessDescribe = null;
  }
}
