package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Click handler for the set-password popup of the voucher confirm screen. It fills a bundle with
 * the current user's phone and user id, and opens the code check that sets the pay password.
 */
public final class BuyVoucherConfirmSubmitClickListener implements View.OnClickListener {
    public final BuyVoucherConfirmActivity activity;

    public BuyVoucherConfirmSubmitClickListener(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        BuyVoucherConfirmActivity activity = this.activity;
        BaseBundle bundle = android.support.v4.media.c_2.f(activity.setPasswordPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        activity.startActivity(new Intent(activity, VerifyPayPswCodeActivity.class).putExtras((Bundle) bundle));
    }
}
