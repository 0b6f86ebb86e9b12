/*
 * Click handler that opens VerifyPayPswCodeActivity from BuyAccountActivity and passes the user's
 * phone and user id, read from AppParamsUtils.getUserData(). The click is first reported to
 * VdsAgent. The bundle returned by c_2.f, given setPasswordPopup, is then filled with those two
 * extras and handed to payUtils.startActivityWithArgs.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 前往验证支付密码的点击监听
 */
public final class BuyAccountVerifyClickListener implements View.OnClickListener {

    public final BuyAccountActivity activity;

    public BuyAccountVerifyClickListener(BuyAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        BuyAccountActivity activity = this.activity;
        Bundle bundle = android.support.v4.media.c_2.f(activity.setPasswordPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        activity.payUtils.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
