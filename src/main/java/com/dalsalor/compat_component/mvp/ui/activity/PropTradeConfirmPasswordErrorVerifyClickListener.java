/*
 * Click listener for the wrong-password popup that starts VerifyPayPswCodeActivity. It first
 * passes the click to VdsAgent.onClick, then takes a Bundle from c_2.f applied to the activity's
 * payPwdWrongPopup, adds user fields, and launches through the activity's payHelper.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeConfirmPasswordErrorVerifyClickListener implements View.OnClickListener {
    public final PropTradeConfirmActivity activity;

    public PropTradeConfirmPasswordErrorVerifyClickListener(PropTradeConfirmActivity propTradeConfirmActivity) {
        this.activity = propTradeConfirmActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        PropTradeConfirmActivity activity = this.activity;
        // Opens VerifyPayPswCodeActivity from the wrong-password popup. The bundle carries the
        // current user's phone and userId, and getUserData() is called once per field.
        Bundle bundle = android.support.v4.media.c_2.f(activity.payPwdWrongPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        // userId is stored with putInt and phone with putString, so the opened screen has to read
        // them with the matching getters.
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        activity.payHelper.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
