/*
 * Click handler that only dismisses the set-password popup of the voucher confirm screen, after
 * handing the click to the GrowingIO agent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyVoucherConfirmCloseClickListener implements View.OnClickListener {
    public final BuyVoucherConfirmActivity activity;

    public BuyVoucherConfirmCloseClickListener(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Nothing is shown after this. The account purchase close handler, by contrast, reopens
        // the password input.
        activity.setPasswordPopup.dismiss();
    }
}
