/*
 * Handles the recharge button on the prop trade screen's balance-lack popup. It closes the popup
 * first, then opens RechargeBalanceActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import com.jess.arms.utils.ArmsUtils;

public final class PropTradeRechargeClickListener implements View.OnClickListener {
    public final PropTradeConfirmActivity activity;

    public PropTradeRechargeClickListener(PropTradeConfirmActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //去充值
        activity.balanceLackPopup.dismiss();
        //跳转到余额充值的界面
        Intent rechargeBalanceIntent = new Intent(activity, RechargeBalanceActivity.class);
        // This launches through ArmsUtils.startActivity instead of activity.startActivity, and no
        // result is requested from the recharge screen.
        ArmsUtils.startActivity(rechargeBalanceIntent);
    }
}
