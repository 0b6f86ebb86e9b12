package com.dalsalor.compat_component.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import com.dalsalor.compat_component.R;

public class DialogHomePopup_ViewBinding implements Unbinder {
  private DialogHomePopup target;

  @UiThread
  public DialogHomePopup_ViewBinding(DialogHomePopup target, View source) {
    this.target = target;

    target.iv_coupon_opened_cancle = Utils.findRequiredViewAsType(source, R.id.iv_coupon_opened_cancle, "field 'iv_coupon_opened_cancle'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogHomePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_coupon_opened_cancle = null;
    target.iv_img = null;
  }
}
