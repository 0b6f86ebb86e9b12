/*
 * Opens VerifyPayPswCodeActivity from BuyRecordDetailActivity when clicked. The extras start from
 * BundleHelper.createBundle on passwordSetupWindow, then get the logged-in user's phone and user
 * id, and the activity's payUtil launches the screen.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import android.support.v4.media.BundleHelper;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyRecordVerifyClickListener implements View.OnClickListener {
    public final BuyRecordDetailActivity activity;

    public BuyRecordVerifyClickListener(BuyRecordDetailActivity buyRecordDetailActivity) {
        this.activity = buyRecordDetailActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // Reports the click to the GrowingIO auto-tracking agent before any app logic runs.
        VdsAgent.onClick(this, view);
        BuyRecordDetailActivity buyRecordDetailActivity = this.activity;
        Bundle extras = BundleHelper.createBundle(buyRecordDetailActivity.passwordSetupWindow);
        extras.putString("phone", AppParamsUtils.getUserData().getPhone());
        extras.putInt("userId", AppParamsUtils.getUserData().getUserid());
        buyRecordDetailActivity.payUtil.startActivityWithArgs(VerifyPayPswCodeActivity.class, extras);
    }
}
