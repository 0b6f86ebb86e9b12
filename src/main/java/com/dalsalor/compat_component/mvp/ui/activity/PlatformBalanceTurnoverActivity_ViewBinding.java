/*
 * Wires PlatformBalanceTurnoverActivity to nine views of its layout and nulls those nine fields in
 * unbind. The views include the etMoney input, the bank logo and name, and the withdraw and
 * next-step text views. The binding stores no listeners, so unbind only clears fields.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of PlatformBalanceTurnoverActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceTurnoverActivity_ViewBinding implements Unbinder {
  private PlatformBalanceTurnoverActivity target;

  public PlatformBalanceTurnoverActivity_ViewBinding(final PlatformBalanceTurnoverActivity target, View source) {
    this.target = target;
    View view;
    // Fields are assigned in this order. If any id is absent, the exception leaves the earlier
    // fields set and the later ones untouched.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawAll = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    // etMoney is the only EditText here. The layout must declare et_money as an EditText or a
    // subclass, or this lookup throws.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBankTips = Utils.findRequiredViewAsType(source, R.id.tv_bank_tips, "field 'tvBankTips'", TextView.class);
    target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'tvActionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceTurnoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Fields are cleared in the same order the constructor set them, which keeps the two lists
    // easy to compare when editing.
    target.titleLayout = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawAll = null;
    target.tvNextStep = null;
    target.etMoney = null;
    target.tvBankTips = null;
    target.tvActionTitle = null;
  }
}
