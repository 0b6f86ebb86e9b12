/*
 * Recharge choice of the trade details screen's low-balance popup: closes the popup, then starts
 * the balance recharge screen. These are the same steps the voucher confirmation screen uses for
 * its own popup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import com.jess.arms.utils.ArmsUtils;

public final class PropTradeDetailsRechargeClickListener implements View.OnClickListener {

    public final PropTradeDetailsActivity activity;

    public PropTradeDetailsRechargeClickListener(PropTradeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The popup is closed before the recharge screen starts, so it is not still showing on
        // return.
        activity.balanceLackPopup.dismiss();
        // 赶往充值界面
        ArmsUtils.startActivity(new Intent(activity, RechargeBalanceActivity.class));
    }
}
