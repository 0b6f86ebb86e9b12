/*
 * Sends the user from PropTradeDetailsActivity to VerifyPayPswCodeActivity. The extras come from
 * BundleHelper.createBundle on setPwdPopup plus the current user's phone and user id, and the
 * activity's payHelper launches the screen, as in the buy-record verify handler.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import android.support.v4.media.BundleHelper;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeDetailsSetPasswordVerifyClickListener implements View.OnClickListener {
    public final PropTradeDetailsActivity activity;

    public PropTradeDetailsSetPasswordVerifyClickListener(PropTradeDetailsActivity propTradeDetailsActivity) {
        this.activity = propTradeDetailsActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // GrowingIO is told of the click before the bundle is built.
        VdsAgent.onClick(this, view);
        PropTradeDetailsActivity propTradeDetailsActivity = this.activity;
        Bundle extras = BundleHelper.createBundle(propTradeDetailsActivity.setPwdPopup);
        extras.putString("phone", AppParamsUtils.getUserData().getPhone());
        extras.putInt("userId", AppParamsUtils.getUserData().getUserid());
        propTradeDetailsActivity.payHelper.startActivityWithArgs(VerifyPayPswCodeActivity.class, extras);
    }
}
