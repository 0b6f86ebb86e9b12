/*
 * Click handler on the password-error popup of the account purchase screen. It opens
 * VerifyPayPswCodeActivity with the current user's phone and user id through the activity's
 * payUtils helper.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyAccountPasswordErrorVerifyClickListener implements View.OnClickListener {
    public final BuyAccountActivity activity;

    public BuyAccountPasswordErrorVerifyClickListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        BuyAccountActivity activity = this.activity;
        // The bundle comes from a call that takes the popup. The keys "phone" and "userId" added
        // below are the names the target screen must read.
        Bundle bundle = android.support.v4.media.c_2.f(activity.passwordErrorPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        activity.payUtils.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
