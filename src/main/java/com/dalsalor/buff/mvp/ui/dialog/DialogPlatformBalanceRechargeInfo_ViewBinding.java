/*
 * Connects the close icon, the amount text, the link text and the copy text of a
 * DialogPlatformBalanceRechargeInfo to its fields, and sets them to null in unbind.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DialogPlatformBalanceRechargeInfo_ViewBinding implements Unbinder
{
  private DialogPlatformBalanceRechargeInfo target;

  @UiThread
  public DialogPlatformBalanceRechargeInfo_ViewBinding(DialogPlatformBalanceRechargeInfo target, View source)
  {
    this.target = target;
    // closeIv uses the same id as ivClose in DialogPlatformBalanceCode; each lookup searches only
    // under its own source view, so equal ids in other layouts do not clash.
    target.closeIv = Utils.findRequiredViewAsType(source, 2131296791, "field 'closeIv'", ImageView.class);
    target.rechargeAmountTv = Utils.findRequiredViewAsType(source, 2131298335, "field 'rechargeAmountTv'", TextView.class);
    target.linkTv = Utils.findRequiredViewAsType(source, 2131298177, "field 'linkTv'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, 2131297990, "field 'copyTv'", TextView.class);
  }

  @Override
  public void unbind()
  {
    DialogPlatformBalanceRechargeInfo target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, the null check above rejects a second unbind.
    this.target = null;
    target.closeIv = null;
    target.rechargeAmountTv = null;
    target.linkTv = null;
    target.copyTv = null;
  }
}
