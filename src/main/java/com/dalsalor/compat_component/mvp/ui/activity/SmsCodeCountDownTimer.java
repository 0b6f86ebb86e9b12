/*
 * Sixty-second countdown for RegisterLoginActivity's SMS code, ticking once a second. Each tick
 * rewrites tv_code_time with the seconds left; on finish the re-get link is shown and the
 * countdown text is hidden.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class SmsCodeCountDownTimer extends CountDownTimer {
    public final RegisterLoginActivity activity;

    public SmsCodeCountDownTimer(RegisterLoginActivity registerLoginActivity) {
        super(60000L, 1000L);
        this.activity = registerLoginActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // On finish, the re-get link becomes VISIBLE and the countdown text GONE.
        this.activity.tv_reget_code.setVisibility(View.VISIBLE);
        // Each visibility change is reported to VdsAgent right after it is applied.
        VdsAgent.onSetViewVisibility(this.activity.tv_reget_code, View.VISIBLE);
        this.activity.tv_code_time.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.activity.tv_code_time, View.GONE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms left shows 59, and the first tick may already
        // read 59 rather than 60.
        this.activity.tv_code_time.setText((millisUntilFinished / 1000) + "秒后重新获取验证码");
    }
}
