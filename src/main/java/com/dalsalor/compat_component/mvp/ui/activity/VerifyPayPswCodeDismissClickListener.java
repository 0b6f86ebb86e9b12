package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class VerifyPayPswCodeDismissClickListener implements View.OnClickListener {

    public final VerifyPayPswCodeActivity activity;

    public VerifyPayPswCodeDismissClickListener(VerifyPayPswCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // This only closes voicePopup. It must already exist when the click arrives, because no
        // null check is made.
        activity.voicePopup.dismiss();
    }
}
