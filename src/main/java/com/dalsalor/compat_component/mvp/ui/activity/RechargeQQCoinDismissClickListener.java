/*
 * Click handler that dismisses RechargeQQCoinActivity's balanceLackPopup after the GrowingIO click
 * report; unlike the similar handler on the buy account page, it starts no other page.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Dismisses the recharge popup. */
public final class RechargeQQCoinDismissClickListener implements View.OnClickListener {
    public final RechargeQQCoinActivity activity;
    public RechargeQQCoinDismissClickListener(RechargeQQCoinActivity activity) { this.activity = activity; }
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.balanceLackPopup.dismiss();
    }
}
