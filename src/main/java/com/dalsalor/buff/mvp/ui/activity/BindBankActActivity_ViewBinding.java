/*
 * Connects each annotated view field of BindBankActActivity to the view with the matching id in
 * the source view, and clears them all again on unbind. Each lookup fails with an exception naming
 * the field when the id is absent, and typed lookups also fail when the view has another type.
 * unbind nulls the stored target first, so a second call throws instead of touching the activity
 * again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BindBankActActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BindBankActActivity target;

  @UiThread
  public BindBankActActivity_ViewBinding(BindBankActActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", EditText.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.loginphone = Utils.findRequiredViewAsType(source, R.id.loginphone, "field 'loginphone'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.toweb = Utils.findRequiredViewAsType(source, R.id.toweb, "field 'toweb'", TextView.class);
    target.toweb1 = Utils.findRequiredViewAsType(source, R.id.toweb1, "field 'toweb1'", TextView.class);
    // selectbank is declared as a plain View, so it is looked up without a type check.
    target.selectbank = Utils.findRequiredView(source, R.id.selectbank, "field 'selectbank'");
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.llAgree, "field 'llAgree'", ConstraintLayout.class);
    target.llSelectBank = Utils.findRequiredViewAsType(source, R.id.ll_select_bank, "field 'llSelectBank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views once the bindings are cleared.
    target.name = null;
    target.id = null;
    target.bank = null;
    target.open = null;
    target.phone = null;
    target.loginphone = null;
    target.ok = null;
    target.next = null;
    target.toweb = null;
    target.toweb1 = null;
    target.selectbank = null;
    target.llAgree = null;
    target.llSelectBank = null;
  }
}
