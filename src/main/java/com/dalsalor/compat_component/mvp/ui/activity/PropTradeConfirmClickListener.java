/*
 * On click, closes PropTradeDetailsActivity's pwdErrorPopup and then opens the payment password
 * input again through showPayPsdInput.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeConfirmClickListener implements View.OnClickListener {
    public final PropTradeDetailsActivity activity;

    public PropTradeConfirmClickListener(PropTradeDetailsActivity propTradeDetailsActivity) {
        this.activity = propTradeDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        PropTradeDetailsActivity propTradeDetailsActivity = this.activity;
        // The error popup is closed before showPayPsdInput runs, so the password input only opens
        // once the error popup is gone.
        propTradeDetailsActivity.pwdErrorPopup.dismiss();
        propTradeDetailsActivity.showPayPsdInput();
    }
}
