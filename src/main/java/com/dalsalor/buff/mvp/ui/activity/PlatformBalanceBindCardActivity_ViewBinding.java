/*
 * Binds the card form of PlatformBalanceBindCardActivity: two text inputs, a protocol icon and
 * label, a submit label, a bank label and a tips group. The fields are set in the constructor and
 * nulled in unbind, and no listeners are attached.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class PlatformBalanceBindCardActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindCardActivity target;

  @UiThread
  public PlatformBalanceBindCardActivity_ViewBinding(PlatformBalanceBindCardActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing, which leaves any fields bound before it assigned.
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etCardPhone = Utils.findRequiredViewAsType(source, R.id.et_card_phone, "field 'etCardPhone'", EditText.class);
    target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvCardBank = Utils.findRequiredViewAsType(source, R.id.tv_card_bank, "field 'tvCardBank'", TextView.class);
    // groupBindCardTips uses the untyped lookup, so any view type with this id is accepted.
    target.groupBindCardTips = Utils.findRequiredView(source, R.id.group_bind_card_tips, "field 'groupBindCardTips'");
  }

  /**
   * Only one unbind is allowed per instance; a repeat call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PlatformBalanceBindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNumber = null;
    target.etCardPhone = null;
    target.ivProtocol = null;
    target.tvProtocol = null;
    target.tvSubmit = null;
    target.tvCardBank = null;
    target.groupBindCardTips = null;
  }
}
