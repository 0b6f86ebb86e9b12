/*
 * Moves from ModifyPayPswActivity's popup to VerifyPayPswCodeActivity, passing the activity's
 * phone and userId in a Bundle through the activity's router.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ModifyPayPswNextClickListener implements View.OnClickListener {

    public final ModifyPayPswActivity activity;

    public ModifyPayPswNextClickListener(ModifyPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        Bundle bundle = c_2.f(activity.popupWindow);
        bundle.putString("phone", activity.phone);
        bundle.putInt("userId", activity.userId);
        // RechargeQQCoinNextClickListener sends the same two keys to the same activity, but starts
        // it directly instead of through a router.
        activity.router.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
