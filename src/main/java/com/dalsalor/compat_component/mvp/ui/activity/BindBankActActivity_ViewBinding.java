/*
 * Gives BindBankActActivity references to thirteen views of its layout and takes them away in
 * unbind. Only fields are bound here, with no listeners, so unbind just drops the activity
 * reference and nulls each field. The lookups stop at the first missing id or wrong view class
 * with an IllegalStateException. Fields assigned before that failure stay set.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalsalor.compat_component.R;

public class BindBankActActivity_ViewBinding implements Unbinder {
  private BindBankActActivity target;

  /**
   * The constructor is marked for the UI thread, where views may be touched. source must be the
   * inflated layout root, since the lookups run at once.
   */
  @UiThread
  public BindBankActActivity_ViewBinding(BindBankActActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    // selectbank is typed only as View, so any widget class with this id is accepted.
    target.selectbank = Utils.findRequiredViewAsType(source, R.id.selectbank, "field 'selectbank'", View.class);
    target.toweb = Utils.findRequiredViewAsType(source, R.id.toweb, "field 'toweb'", TextView.class);
    target.toweb1 = Utils.findRequiredViewAsType(source, R.id.toweb1, "field 'toweb1'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", ImageView.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.llAgree, "field 'llAgree'", ConstraintLayout.class);
    // The resource id ll_select_bank differs in spelling from the field llSelectBank. The
    // description string uses the field name, so an error message names the Java field.
    target.llSelectBank = Utils.findRequiredViewAsType(source, R.id.ll_select_bank, "field 'llSelectBank'", LinearLayout.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
    target.loginphone = Utils.findRequiredViewAsType(source, R.id.loginphone, "field 'loginphone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActActivity target = this.target;
    // Calling unbind twice fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.id = null;
    target.bank = null;
    target.phone = null;
    target.next = null;
    target.selectbank = null;
    target.toweb = null;
    target.toweb1 = null;
    target.ok = null;
    target.llAgree = null;
    target.llSelectBank = null;
    target.open = null;
    target.loginphone = null;
  }
}
