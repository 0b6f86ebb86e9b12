/*
 * Countdown of 60000 ms with a tick every 1000 ms. While it runs, VerifyPayPswCodeActivity's
 * bt_vetify button is locked with grey styling and a seconds-remaining label; when it finishes,
 * the button is made clickable again with green styling and its string resource.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.dalsalor.compat_component.R;

/** 60 second countdown for the verification code button. */
public final class VerifyCodeCountDownTimer extends CountDownTimer {
    public final VerifyPayPswCodeActivity activity;
    public VerifyCodeCountDownTimer(VerifyPayPswCodeActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }
    @Override public final void onFinish() {
        activity.bt_vetify.setClickable(true);
        activity.bt_vetify.setText(R.string.register_login_bt2);
        activity.bt_vetify.setTextColor(Color.parseColor("#45BC0E"));
        activity.bt_vetify.setBackgroundResource(R.drawable.green_border_bg);
    }
    @Override public final void onTick(long millisUntilFinished) {
        // The locked styling is reapplied on every tick, so the button stays unclickable for the
        // whole countdown.
        activity.bt_vetify.setClickable(false);
        activity.bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
        activity.bt_vetify.setBackgroundResource(R.drawable.gray_border_bg);
        // Integer division floors the remaining time; for example, 59400 ms shows 59S.
        // CountDownTimer can skip the last tick, so the reset is done in onFinish.
        activity.bt_vetify.setText("已发送(" + millisUntilFinished / 1000L + "S)");
    }
}
