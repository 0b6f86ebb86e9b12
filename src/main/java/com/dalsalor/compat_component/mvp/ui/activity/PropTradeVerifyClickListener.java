/*
 * When the password-error popup's button is clicked on PropTradeDetailsActivity, opens
 * VerifyPayPswCodeActivity through payHelper, passing the current user's phone and user id in a
 * bundle.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeVerifyClickListener implements View.OnClickListener {
    public final PropTradeDetailsActivity propTradeDetailsActivity;

    public PropTradeVerifyClickListener(PropTradeDetailsActivity propTradeDetailsActivity) {
        this.propTradeDetailsActivity = propTradeDetailsActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        PropTradeDetailsActivity activity = this.propTradeDetailsActivity;
        // Closes the password-error popup and starts from a new bundle; phone and userId are added to it.
        Bundle bundle = android.support.v4.media.c_2.f(activity.pwdErrorPopup);
        // Both values come from AppParamsUtils.getUserData(), which is called twice, once for each
        // key.
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        // The keys "phone" (String) and "userId" (int) are the arguments that go to the started
        // activity.
        activity.payHelper.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
