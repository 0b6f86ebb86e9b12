package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.CountDownTimer;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class SmsCodeCountDownTimer extends CountDownTimer {
    public final RegisterLoginActivity activity;

    public SmsCodeCountDownTimer(RegisterLoginActivity registerLoginActivity) {
        // Counts down 60 seconds, ticking once per second.
        super(60000L, 1000L);
        this.activity = registerLoginActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // On finish, the re-get link becomes VISIBLE (0) and the countdown text GONE (8).
        this.activity.tv_reget_code.setVisibility(0);
        VdsAgent.onSetViewVisibility(this.activity.tv_reget_code, 0);
        this.activity.tv_code_time.setVisibility(8);
        VdsAgent.onSetViewVisibility(this.activity.tv_code_time, 8);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates: 45,300 ms remaining shows 45.
        this.activity.tv_code_time.setText((millisUntilFinished / 1000) + "秒后重新获取验证码");
    }
}
