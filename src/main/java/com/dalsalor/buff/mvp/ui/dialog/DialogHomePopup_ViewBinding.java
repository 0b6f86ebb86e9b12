/*
 * Wires the two image views of a DialogHomePopup into its fields when constructed, and drops those
 * references in unbind so the dialog no longer holds views after teardown.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DialogHomePopup_ViewBinding implements Unbinder
{
  private DialogHomePopup target;

  @UiThread
  public DialogHomePopup_ViewBinding(DialogHomePopup target, View source)
  {
    this.target = target;
    target.iv_img = Utils.findRequiredViewAsType(source, 2131296872, "field 'iv_img'", ImageView.class);
    target.iv_coupon_opened_cancle = Utils.findRequiredViewAsType(source, 2131296797, "field 'iv_coupon_opened_cancle'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    DialogHomePopup target = this.target;
    // A null target means unbind already ran, so a second call fails with an exception instead of
    // doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv_img = null;
    target.iv_coupon_opened_cancle = null;
  }
}
