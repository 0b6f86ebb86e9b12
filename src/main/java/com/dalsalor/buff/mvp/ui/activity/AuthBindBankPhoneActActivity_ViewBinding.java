/*
 * Binds AuthBindBankPhoneActActivity's four views: the constructor looks each one up by id in the
 * source view and assigns it to the matching activity field, and unbind nulls them again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AuthBindBankPhoneActActivity_ViewBinding implements Unbinder {
  private AuthBindBankPhoneActActivity target;

  @UiThread
  public AuthBindBankPhoneActActivity_ViewBinding(AuthBindBankPhoneActActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or of the wrong type, so the layout must
    // contain all four views.
    target.phoneinfo = Utils.findRequiredViewAsType(source, R.id.phoneinfo, "field 'phoneinfo'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthBindBankPhoneActActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneinfo = null;
    target.code = null;
    target.send = null;
    target.next = null;
  }
}
