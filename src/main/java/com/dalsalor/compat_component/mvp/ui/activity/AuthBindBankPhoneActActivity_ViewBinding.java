/*
 * Wires four view fields of AuthBindBankPhoneActActivity to the views of an inflated layout and
 * clears them again. The lookups run in the constructor, so source must already hold the layout.
 * No listeners are set here, so the binding keeps only its target reference. unbind is meant to
 * run once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class AuthBindBankPhoneActActivity_ViewBinding implements Unbinder {
  private AuthBindBankPhoneActActivity target;

  @UiThread
  public AuthBindBankPhoneActActivity_ViewBinding(AuthBindBankPhoneActActivity target, View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phoneinfo = Utils.findRequiredViewAsType(source, R.id.phoneinfo, "field 'phoneinfo'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    // next is requested as a plain View, so the layout may use any widget class for this id.
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthBindBankPhoneActActivity target = this.target;
    // A second unbind finds the reference already cleared and throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.phoneinfo = null;
    target.send = null;
    target.next = null;
  }
}
