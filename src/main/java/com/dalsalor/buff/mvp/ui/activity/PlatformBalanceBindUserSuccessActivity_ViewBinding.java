/*
 * Looks up eight views in the source layout by resource id and stores each, cast to its expected
 * class, in a field of the target activity; unbind later nulls those same fields and the stored
 * target. Every lookup is required, so the constructor must receive a view that already holds the
 * inflated layout. Unbind works only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PlatformBalanceBindUserSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private PlatformBalanceBindUserSuccessActivity target;

  @UiThread
  public PlatformBalanceBindUserSuccessActivity_ViewBinding(PlatformBalanceBindUserSuccessActivity target, View source) {
    this.target = target;
    // Each lookup both finds and casts the view, and throws if the id is absent or the view has
    // another class; the quoted field text goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, 2131298213, "field 'tvName'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, 2131298131, "field 'tvIdCardNum'", TextView.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, 2131298384, "field 'tvSelectAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, 2131296614, "field 'etDetailAddress'", EditText.class);
    target.tvSelectJob = Utils.findRequiredViewAsType(source, 2131298386, "field 'tvSelectJob'", TextView.class);
    target.etCompanyInfo = Utils.findRequiredViewAsType(source, 2131296610, "field 'etCompanyInfo'", EditText.class);
    target.ivProtocol = Utils.findRequiredViewAsType(source, 2131296921, "field 'ivProtocol'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, 2131298429, "field 'tvSubmit'", TextView.class);
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    PlatformBalanceBindUserSuccessActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.tvName = null;
      target.tvIdCardNum = null;
      target.tvSelectAddress = null;
      target.etDetailAddress = null;
      target.tvSelectJob = null;
      target.etCompanyInfo = null;
      target.ivProtocol = null;
      target.tvSubmit = null;
      return;
    }
    // Reached only when unbind runs after an earlier call has already cleared the target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
