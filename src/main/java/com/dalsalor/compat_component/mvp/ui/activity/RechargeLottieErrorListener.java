/*
 * When Lottie reports a failure, the first intro image falls back to the placeholder drawable. The
 * throwable itself is ignored, and nothing is logged.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.airbnb.lottie.LottieListener;
import com.dalsalor.compat_component.R;

public final class RechargeLottieErrorListener implements LottieListener<Throwable> {
    public final RechargeActivity activity;

    public RechargeLottieErrorListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Throwable result) {
        activity.ivIntro1.setImageResource(R.drawable.ic_buff_placeholder);
    }
}
