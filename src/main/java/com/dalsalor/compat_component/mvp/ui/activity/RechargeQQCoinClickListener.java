/*
 * Handles a click in the recharge screen's balanceLackPopup. After reporting the click to the
 * GrowingIO agent, it closes the popup and sends the user to the balance recharge screen.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import com.jess.arms.utils.ArmsUtils;

public final class RechargeQQCoinClickListener implements View.OnClickListener {
    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinClickListener(RechargeQQCoinActivity rechargeQQCoinActivity) {
        this.activity = rechargeQQCoinActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // The click is reported before the popup is dismissed and the new screen starts.
        VdsAgent.onClick(this, view);
        RechargeQQCoinActivity activity = this.activity;
        // Dismisses the tip popup before leaving, then opens the balance recharge screen through
        // ArmsUtils with no extras.
        activity.balanceLackPopup.dismiss();
        Intent intent = new Intent(activity, RechargeBalanceActivity.class);
        ArmsUtils.startActivity(intent);
    }
}
