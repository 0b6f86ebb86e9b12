/*
 * Handles a click in the wrong-password popup of the voucher purchase screen. In order, it closes
 * that popup, toggles the soft keyboard and asks the activity to show the password input again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.KeyboardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyVoucherConfirmClickListener implements View.OnClickListener {
    public final BuyVoucherConfirmActivity activity;
    
    public BuyVoucherConfirmClickListener(BuyVoucherConfirmActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.wrongPasswordPopup.dismiss();
        KeyboardUtils.toggleSoftInput(activity);
        activity.showPasswordInput();
    }
}
