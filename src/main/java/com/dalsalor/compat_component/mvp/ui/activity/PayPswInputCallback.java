/*
 * Receives PayPsdInputView events for SetPayPswActivity. Only a finished entry has an effect,
 * storing the entered string as the activity's password; the difference and equality events just
 * write error-level log lines.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;

public final class PayPswInputCallback implements PayPsdInputView.PasswordInputListener {
    public final SetPayPswActivity activity;

    public PayPswInputCallback(SetPayPswActivity setPayPswActivity) {
        this.activity = setPayPswActivity;
    }

    @Override
    public final void inputFinished(String str) {
        SetPayPswActivity setPayPswActivity = this.activity;
        LogUtils.e(setPayPswActivity.TAG, "密碼输入完毕");
        // Each finished entry overwrites the previous value, so the last completed entry wins.
        setPayPswActivity.password = str;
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
