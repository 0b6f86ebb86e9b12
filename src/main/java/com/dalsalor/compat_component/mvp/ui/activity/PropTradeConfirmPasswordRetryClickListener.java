/*
 * Handles the retry action in the wrong-pay-password popup: it closes that popup and then shows
 * the pay-password input again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeConfirmPasswordRetryClickListener implements View.OnClickListener {
    public final PropTradeConfirmActivity activity;

    public PropTradeConfirmPasswordRetryClickListener(PropTradeConfirmActivity propTradeConfirmActivity) {
        this.activity = propTradeConfirmActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        PropTradeConfirmActivity propTradeConfirmActivity = this.activity;
        // Dismissing comes before showPayPwdInput, so the error popup is gone by the time input is
        // offered again. payPwdWrongPopup must be non-null here.
        propTradeConfirmActivity.payPwdWrongPopup.dismiss();
        propTradeConfirmActivity.showPayPwdInput();
    }
}
