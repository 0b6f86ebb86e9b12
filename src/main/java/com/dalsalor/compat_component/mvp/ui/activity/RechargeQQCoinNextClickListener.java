/*
 * Sends the user from RechargeQQCoinActivity's set-password popup to VerifyPayPswCodeActivity. It
 * passes the logged-in user's phone and id, both read from AppParamsUtils.getUserData.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeQQCoinNextClickListener implements View.OnClickListener {

    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinNextClickListener(RechargeQQCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The Bundle is typed as BaseBundle, which defines putString and putInt, and is cast back
        // to Bundle for putExtras.
        BaseBundle bundle = c_2.f(activity.setPasswordPopup);
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        // The code check comes before setting the password; the bundle carries both values there.
        activity.startActivity(new Intent(activity, VerifyPayPswCodeActivity.class).putExtras((Bundle) bundle));
    }
}
