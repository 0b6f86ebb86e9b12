/*
 * Fills twelve view fields of PlatformBalanceBindCardResultActivity from its layout. They are the
 * action and remark texts, a status image and text, a bank logo, name, opening-bank and
 * card-number texts, two tip texts, a card-info container and a title layout. Nothing is clickable
 * through this binding, and unbind nulls all twelve fields and may run only once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of PlatformBalanceBindCardResultActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceBindCardResultActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindCardResultActivity target;

  public PlatformBalanceBindCardResultActivity_ViewBinding(final PlatformBalanceBindCardResultActivity target, View source) {
    this.target = target;
    View view;
    // Lookups run in declaration order, and the first missing or mistyped view throws
    // IllegalStateException, leaving the fields after it unset.
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    // layoutCardInfo accepts any ViewGroup, so the layout may use whichever container class it
    // likes at layout_card_info.
    target.layoutCardInfo = Utils.findRequiredViewAsType(source, R.id.layout_card_info, "field 'layoutCardInfo'", ViewGroup.class);
    // This id is title_layout with an underscore, unlike the titleLayout id used by several
    // sibling bindings, so the layout must declare it under that exact name.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceBindCardResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above once target is null.
    this.target = null;
    target.tvAction = null;
    target.tvRemark = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvOpeningBank = null;
    target.tvCardNumber = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.layoutCardInfo = null;
    target.titleLayout = null;
  }
}
