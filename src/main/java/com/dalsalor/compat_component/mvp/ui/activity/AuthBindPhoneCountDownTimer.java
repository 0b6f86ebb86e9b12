/*
 * Drives the resend button of AuthBindBankPhoneActActivity from a one-second countdown. The
 * seconds left are kept in the activity's static countdownSeconds, so the value outlives this
 * timer. When the count reaches zero or the timer ends, the value resets to 121 and the button is
 * re-enabled with its plain resend label.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.CountDownTimer;

public final class AuthBindPhoneCountDownTimer extends CountDownTimer {
    public final AuthBindBankPhoneActActivity activity;

    public AuthBindPhoneCountDownTimer(AuthBindBankPhoneActActivity activity, long ms) {
        super(ms, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long ms) {
        // Shows one less than the whole seconds left. With ms = 59,800, 59,800 / 1000 = 59, minus
        // 1 gives 58.
        int countdown = AuthBindBankPhoneActActivity.countdownSeconds = (int) (ms / 1000L - 1L);
        AuthBindBankPhoneActActivity activity = this.activity;
        if (countdown <= 0) {
            AuthBindBankPhoneActActivity.countdownSeconds = 121;
            // isDestroyed stops the button from being touched once the activity is gone, in both
            // the zero and the counting branch.
            if (!activity.isDestroyed()) {
                activity.send.setText("重新发送");
                activity.send.setEnabled(true);
            }
        } else if (!activity.isDestroyed()) {
            activity.send.setText("重新发送" + AuthBindBankPhoneActActivity.countdownSeconds + "s");
            activity.send.setEnabled(false);
        }
    }

    @Override
    public final void onFinish() {
        AuthBindBankPhoneActActivity.countdownSeconds = 121;
        AuthBindBankPhoneActActivity it = this.activity;
        if (!it.isDestroyed()) {
            it.send.setText("重新发送");
            it.send.setEnabled(true);
        }
    }
}
