/*
 * Lottie failure listener for the recharge screen: on any error, the first intro image view shows
 * a placeholder drawable, and the error itself is ignored.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.airbnb.lottie.LottieListener;
import com.dalsalor.compat_component.R;

public final class RechargeLottieErrorListener2 implements LottieListener<Throwable> {

    public final RechargeActivity activity;

    public RechargeLottieErrorListener2(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Throwable result) {
        activity.ivIntro1.setImageResource(R.drawable.ic_buff_placeholder);
    }
}
