package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.CountDownTimer;

import com.dalsalor.compat_component.R;

/**
 * 60 second countdown of the identity screen's get-code button. While it runs the button shows the
 * seconds left, so a new code is requested only after it finishes and the get-code label is back.
 */
public final class VerifyCodeTimer extends CountDownTimer {
    public final IdentityAuthActivityActivity activity;

    public VerifyCodeTimer(IdentityAuthActivityActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.tvGetVerify.setText(millisUntilFinished / 1000L + "S");
    }

    @Override
    public final void onFinish() {
        activity.tvGetVerify.setText(R.string.string_tip_get_verify_code);
    }
}
