package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Click handler that fills a bundle with the signed-in user's phone and user id from
 * AppParamsUtils, and opens the code check that resets the pay password ("forgot password").
 */
public final class BuyVoucherPasswordErrorVerifyClickListener implements View.OnClickListener {

    public final BuyVoucherConfirmActivity activity;

    public BuyVoucherPasswordErrorVerifyClickListener(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // The click is reported to VdsAgent before any other work.
        VdsAgent.onClick(this, view);
        BuyVoucherConfirmActivity activity1 = this.activity;
        BaseBundle bundle1 = android.support.v4.media.c_2.f(activity1.wrongPasswordPopup);
        bundle1.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle1.putInt("userId", AppParamsUtils.getUserData().getUserid());
        activity1.startActivity(new Intent(activity1, VerifyPayPswCodeActivity.class).putExtras((Bundle) bundle1));
    }
}
