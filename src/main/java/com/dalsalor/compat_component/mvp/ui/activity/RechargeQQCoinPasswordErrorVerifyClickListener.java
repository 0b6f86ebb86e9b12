/*
 * Handles the verify button on the recharge screen's wrong-password popup. It puts the signed-in
 * user's phone and id into a bundle and opens VerifyPayPswCodeActivity with that bundle as its
 * extras.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeQQCoinPasswordErrorVerifyClickListener implements View.OnClickListener {
    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinPasswordErrorVerifyClickListener(RechargeQQCoinActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The bundle comes from a helper given the wrong-password popup. It is typed as
        // BaseBundle, which is enough for the putString and putInt calls below.
        BaseBundle bundle = android.support.v4.media.c_2.f(activity.passwordWrongPopup);
        // Puts the signed-in user's phone and user id into the bundle for the code check.
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        // The cast back to Bundle is needed because Intent.putExtras takes a Bundle, not a
        // BaseBundle.
        activity.startActivity(new Intent(activity, VerifyPayPswCodeActivity.class).putExtras((Bundle) bundle));
    }
}
