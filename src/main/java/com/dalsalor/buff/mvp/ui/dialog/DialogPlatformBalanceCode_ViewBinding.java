/*
 * Fills the ten view fields of a DialogPlatformBalanceCode from its root view and empties them in
 * unbind. All of them are set before the constructor returns, so the dialog's own code can use any
 * of them afterwards. After unbind they are null again, and the binding cannot be reused.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DialogPlatformBalanceCode_ViewBinding implements Unbinder
{
  private DialogPlatformBalanceCode target;

  @UiThread
  public DialogPlatformBalanceCode_ViewBinding(DialogPlatformBalanceCode target, View source)
  {
    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the given class. The quoted text names the field in the exception thrown when that view
    // is missing or has another type.
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298471, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, 2131296791, "field 'ivClose'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, 2131298193, "field 'tvMoney'", TextView.class);
    target.groupMoney = Utils.findRequiredViewAsType(source, 2131296702, "field 'groupMoney'", Group.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, 2131298463, "field 'tvTips1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, 2131298270, "field 'tvPhone'", TextView.class);
    // etVerifyCode is looked up as a TextView, so the view carrying this id only has to be a
    // TextView or a subclass of it.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, 2131296652, "field 'etVerifyCode'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, 2131297994, "field 'tvCountDown'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, 2131298464, "field 'tvTips2'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, 2131298429, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind()
  {
    DialogPlatformBalanceCode target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.tvMoney = null;
    target.groupMoney = null;
    target.tvTips1 = null;
    target.tvPhone = null;
    target.etVerifyCode = null;
    target.tvCountDown = null;
    target.tvTips2 = null;
    target.tvSubmit = null;
  }
}
