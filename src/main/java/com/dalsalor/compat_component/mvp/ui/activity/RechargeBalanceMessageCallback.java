/*
 * Callback that takes a message string, shows it as a toast on the recharge balance screen, then
 * tells the activity the message was shown; it returns null.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import app.functions.Function1;
import app.sdk.SdkHelper;

public final class RechargeBalanceMessageCallback implements Function1 {

    public final RechargeBalanceActivity activity;

    public RechargeBalanceMessageCallback(RechargeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument fails this cast before any toast is shown.
        String message = (String) o;
        SdkHelper.showToast(0, message, activity);
        activity.onMessageShown();
        return null;
    }
}
