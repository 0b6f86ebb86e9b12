/*
 * Finds nine views in the source layout and assigns them to fields of the target activity: a title
 * bar, bank labels and logo, an amount input, and several action labels. Unbind nulls the same
 * nine fields plus the stored target. Every id must be present before construction, and the fields
 * stay valid only until unbind.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;

public final class PlatformBalanceTurnoverActivity_ViewBinding implements Unbinder {
  private PlatformBalanceTurnoverActivity target;

  @UiThread
  public PlatformBalanceTurnoverActivity_ViewBinding(PlatformBalanceTurnoverActivity target, View source) {
    this.target = target;
    // No click listeners are attached in this binding, so unbind only has to clear fields.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297830, "field 'titleLayout'", TitleLayout.class);
    target.tvBankTips = Utils.findRequiredViewAsType(source, 2131297935, "field 'tvBankTips'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, 2131297934, "field 'tvBankName'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, 2131296782, "field 'ivBankLogo'", ImageView.class);
    target.tvActionTitle = Utils.findRequiredViewAsType(source, 2131297902, "field 'tvActionTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, 2131296625, "field 'etMoney'", EditText.class);
    target.tvWithdrawAll = Utils.findRequiredViewAsType(source, 2131298531, "field 'tvWithdrawAll'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, 2131298534, "field 'tvWithdrawMoney'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, 2131298221, "field 'tvNextStep'", TextView.class);
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    PlatformBalanceTurnoverActivity target = this.target;
    // The target is cleared before its fields, so a repeated call finds null and throws instead of
    // nulling fields twice.
    if (target != null) {
      this.target = null;
      target.titleLayout = null;
      target.tvBankTips = null;
      target.tvBankName = null;
      target.ivBankLogo = null;
      target.tvActionTitle = null;
      target.etMoney = null;
      target.tvWithdrawAll = null;
      target.tvWithdrawMoney = null;
      target.tvNextStep = null;
      return;
    }
    // Thrown on any unbind after the first.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
