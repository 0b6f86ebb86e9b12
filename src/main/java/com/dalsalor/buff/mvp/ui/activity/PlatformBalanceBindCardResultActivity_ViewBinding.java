/*
 * Binds twelve views of PlatformBalanceBindCardResultActivity in the constructor and nulls the
 * same twelve fields in unbind. Nothing else is registered, so clearing the fields is all that
 * unbinding has to undo. Lookups follow the field order and stop at the first missing id, which
 * throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public final class PlatformBalanceBindCardResultActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindCardResultActivity target;

  @UiThread
  public PlatformBalanceBindCardResultActivity_ViewBinding(
      PlatformBalanceBindCardResultActivity target, View source) {
    this.target = target;

    // The title bar is found here under the id title_layout, not titleLayout as in the phone
    // screen's binding, so each layout must use the id its own binding expects.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // layoutCardInfo is typed as the general ViewGroup, so any container class in the layout
    // satisfies the cast.
    target.layoutCardInfo = Utils.findRequiredViewAsType(source, R.id.layout_card_info, "field 'layoutCardInfo'", ViewGroup.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  /**
   * A second call finds target already null and throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    PlatformBalanceBindCardResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.layoutCardInfo = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvOpeningBank = null;
    target.tvCardNumber = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.tvAction = null;
  }
}
