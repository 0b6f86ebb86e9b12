/*
 * Runs as a click listener on BuyRecordDetailActivity. The intent is built with the activity as
 * its context and carries no extras.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.ArmsUtils;

/**
 * Closes the balance popup and builds an intent for RechargeBalanceActivity, which is handed to
 * ArmsUtils.b.
 */
public final class BuyRecordDetailClickListener implements View.OnClickListener {
    public final BuyRecordDetailActivity buyRecordDetailActivity;

    public BuyRecordDetailClickListener(BuyRecordDetailActivity buyRecordDetailActivity) {
        this.buyRecordDetailActivity = buyRecordDetailActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        BuyRecordDetailActivity activity = this.buyRecordDetailActivity;
        // balanceLackWindow must already be set. It is dismissed before the recharge intent is
        // created and passed on.
        activity.balanceLackWindow.dismiss();
        Intent intent = new Intent(activity, RechargeBalanceActivity.class);
        ArmsUtils.b(intent);
    }
}
