/*
 * Runs a 60-second countdown on the verification-code button of the pay-password phone check
 * screen, ticking once per second. While it runs, the button cannot be clicked and shows the
 * seconds left. When it ends, the button is clickable again and is styled by whether the
 * activity's phone is a valid account name exactly 11 characters long.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.SharedConfig;

public final class PayPwdPhoneVertifyCountDownTimer extends CountDownTimer {

    public final PayPwdPhoneVertifyActivity activity;

    public PayPwdPhoneVertifyCountDownTimer(PayPwdPhoneVertifyActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.bt_vetify.setClickable(false);
        // Remaining time is cut to whole seconds, so 59,400 ms shows as 59S.
        activity.bt_vetify.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        activity.bt_vetify.setClickable(true);
        if (SharedConfig.INSTANCE.config.isValidAccountName(activity.phone) && activity.phone.length() == 11) {
            activity.bt_vetify.setText(R.string.register_login_bt1);
            activity.bt_vetify.setTextColor(Color.parseColor("#ffffff"));
            activity.bt_vetify.setBackgroundResource(R.drawable.green_bt_bg);
        } else {
            activity.bt_vetify.setText(R.string.phone_vetify_bt1);
            activity.bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
            activity.bt_vetify.setBackgroundResource(R.drawable.graywhite_et_bg);
        }
    }
}
