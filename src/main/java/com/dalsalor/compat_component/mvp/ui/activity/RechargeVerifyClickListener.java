/*
 * Opens the pay-password verification screen from the recharge activity, passing the current
 * user's phone and user id as arguments.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeVerifyClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeVerifyClickListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        RechargeActivity rechargeActivity = this.activity;
        // The bundle comes from c_2.f called with passwordPopup2. Phone and userId are then added
        // to that same bundle.
        Bundle bundle = android.support.v4.media.c_2.f(rechargeActivity.passwordPopup2);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        // The launch goes through the activity's pageJumper, with the bundle as the new screen's
        // arguments.
        rechargeActivity.pageJumper.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
