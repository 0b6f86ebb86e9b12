/*
 * Click handler on the no-pay-password popup of the prop trade confirm screen. It opens
 * VerifyPayPswCodeActivity with the current user's phone and user id through the activity's
 * payHelper.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeConfirmVerifyClickListener implements View.OnClickListener {
    public final PropTradeConfirmActivity activity;

    public PropTradeConfirmVerifyClickListener(PropTradeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        PropTradeConfirmActivity activity = this.activity;
        // The bundle comes from a call that takes the popup. The keys "phone" and "userId" added
        // below are the names the target screen must read.
        Bundle bundle = android.support.v4.media.c_2.f(activity.noPayPwdPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        activity.payHelper.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
