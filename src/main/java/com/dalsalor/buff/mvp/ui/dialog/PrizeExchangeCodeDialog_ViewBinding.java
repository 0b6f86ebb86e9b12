/*
 * Assigns four views from the layout of PrizeExchangeCodeDialog to that dialog's fields, and nulls
 * the fields again on unbind. unbind works once per binding object, and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class PrizeExchangeCodeDialog_ViewBinding implements Unbinder {
  private PrizeExchangeCodeDialog target;

  @UiThread
  public PrizeExchangeCodeDialog_ViewBinding(PrizeExchangeCodeDialog target, View source) {
    this.target = target;

    // Each lookup throws and names the field when source lacks the ID or when the view found is of
    // another type.
    target.dialogCloseIv = Utils.findRequiredViewAsType(source, R.id.dialog_close_ImageView, "field 'dialogCloseIv'", ImageView.class);
    target.exchangeCodeTv = Utils.findRequiredViewAsType(source, R.id.exchangeCode_TextView, "field 'exchangeCodeTv'", TextView.class);
    target.copyLayout = Utils.findRequiredViewAsType(source, R.id.copy_FrameLayout, "field 'copyLayout'", FrameLayout.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_TextView, "field 'describeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizeExchangeCodeDialog target = this.target;
    // The target is cleared before the fields, which is why a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCloseIv = null;
    target.exchangeCodeTv = null;
    target.copyLayout = null;
    target.describeTv = null;
  }
}
