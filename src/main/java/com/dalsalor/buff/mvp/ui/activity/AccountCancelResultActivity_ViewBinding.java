/*
 * Assigns the two outcome layouts and the success description of AccountCancelResultActivity from
 * the given view, and clears them again in unbind. No clicks are bound, so nothing else is kept.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountCancelResultActivity_ViewBinding implements Unbinder {
  private AccountCancelResultActivity target;

  @UiThread
  public AccountCancelResultActivity_ViewBinding(AccountCancelResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view's type
    // differs.
    target.clFailed = Utils.findRequiredViewAsType(source, R.id.cl_failed_content, "field 'clFailed'", ConstraintLayout.class);
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.cl_success_content, "field 'clSuccess'", ConstraintLayout.class);
    target.tvSuccessDescribe = Utils.findRequiredViewAsType(source, R.id.tv_success_describe, "field 'tvSuccessDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancelResultActivity target = this.target;
    // Throws on a second unbind, after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clFailed = null;
    target.clSuccess = null;
    target.tvSuccessDescribe = null;
  }
}
