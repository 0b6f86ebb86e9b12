/*
 * Puts seven views of PlatformBalanceBindCardActivity's layout into its fields: a tips group, a
 * protocol image and text, card number and phone inputs, a bank text and a submit text. None get
 * listeners here, so unbind only has fields to clear.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PlatformBalanceBindCardActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceBindCardActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindCardActivity target;

  public PlatformBalanceBindCardActivity_ViewBinding(final PlatformBalanceBindCardActivity target, View source) {
    this.target = target;
    View view;
    // groupBindCardTips is fetched untyped, so whatever view class sits at group_bind_card_tips is
    // accepted.
    target.groupBindCardTips = Utils.findRequiredView(source, R.id.group_bind_card_tips, "field 'groupBindCardTips'");
    target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
    // Both inputs must be EditText or a subclass; any other class throws IllegalStateException
    // naming the field.
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etCardPhone = Utils.findRequiredViewAsType(source, R.id.et_card_phone, "field 'etCardPhone'", EditText.class);
    target.tvCardBank = Utils.findRequiredViewAsType(source, R.id.tv_card_bank, "field 'tvCardBank'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    // tvSubmit must be a TextView, and a Button also passes because Button extends TextView.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceBindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;
    target.groupBindCardTips = null;
    target.ivProtocol = null;
    target.etCardNumber = null;
    target.etCardPhone = null;
    target.tvCardBank = null;
    target.tvProtocol = null;
    target.tvSubmit = null;
  }
}
