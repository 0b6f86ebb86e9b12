/*
 * Click handler that takes an argument Bundle, adds the logged-in user's phone and user id from
 * AppParamsUtils, and launches VerifyPayPswCodeActivity through the activity's payUtil.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Opens the pay password verification page with the user's phone and id. */
public final class BuyRecordDetailPasswordErrorVerifyClickListener implements View.OnClickListener {
    public final BuyRecordDetailActivity activity;
    public BuyRecordDetailPasswordErrorVerifyClickListener(BuyRecordDetailActivity activity) { this.activity = activity; }
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The Bundle comes from a helper that receives passwordErrorWindow; the phone and userId
        // keys are then added to whatever it returns.
        Bundle bundle = android.support.v4.media.c_2.f(activity.passwordErrorWindow);
        // getUserData() is called separately for each key, so both values come from the same user
        // only while nothing changes it between the two calls.
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        activity.payUtil.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
