/*
 * Closes the balance-not-enough popup on BuyVoucherConfirmActivity when the view this listener is
 * attached to is tapped.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyVoucherDismissClickListener implements View.OnClickListener {
    public final BuyVoucherConfirmActivity activity;

    public BuyVoucherDismissClickListener(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The GrowingIO agent is told of the tap before dismiss is called, so the click is
        // recorded even though the popup then closes.
        VdsAgent.onClick(this, v);
        activity.balanceNotEnoughPopup.dismiss();
    }
}
