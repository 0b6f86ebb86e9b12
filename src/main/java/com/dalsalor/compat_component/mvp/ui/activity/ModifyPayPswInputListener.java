/*
 * Receives events from the pay password input view on the modify pay password screen. Only a
 * finished entry changes state, by storing the entered password on the activity; the other two
 * events just write error-level log lines.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;

public final class ModifyPayPswInputListener implements PayPsdInputView.PasswordInputListener {
    public final ModifyPayPswActivity activity;

    public ModifyPayPswInputListener(ModifyPayPswActivity modifyPayPswActivity) {
        this.activity = modifyPayPswActivity;
    }

    @Override
    public final void inputFinished(String str) {
        ModifyPayPswActivity activity = this.activity;
        LogUtils.e(activity.TAG, "密碼输入完毕");
        // Overwritten on every finished entry, so the last complete input wins.
        activity.payPassword = str;
    }

    @Override
    public final void onDifference(String str, String str2) {
        LogUtils.e(this.activity.TAG, "兩次密碼輸入不同");
    }

    @Override
    public final void onEqual(String str) {
        LogUtils.e(this.activity.TAG, "密碼想同");
    }
}
