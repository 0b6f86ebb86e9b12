/*
 * Receives PayPsdInputView's password input events for ConfirmPayPswActivity. Each callback only
 * logs a fixed message at error level under the activity's TAG. None changes state, and none
 * writes the entered text to the log.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;

public final class ConfirmPayPswInputListener implements PayPsdInputView.PasswordInputListener {

    public final ConfirmPayPswActivity activity;

    public ConfirmPayPswInputListener(ConfirmPayPswActivity activity) {
        this.activity = activity;
    }

    /**
     * 密碼输入完毕
     *
     * @param text 输入的内容
     */
    @Override
    public final void inputFinished(String text) {
        LogUtils.e(activity.TAG, "密碼输入完毕");
    }


    /**
     * 两次密碼輸入不同
     *
     * @param first  第一次输入
     * @param second 第二次输入
     */
    @Override
    public final void onDifference(String first, String second) {
        // Both inputs are received but neither is compared or kept here.
        LogUtils.e(activity.TAG, "兩次密碼輸入不同");
    }

    /**
     * 密碼想同
     *
     * @param password 输入的密码
     */
    @Override
    public final void onEqual(String password) {
        // The matching password is passed in but not used.
        LogUtils.e(activity.TAG, "密碼想同");
    }
}
