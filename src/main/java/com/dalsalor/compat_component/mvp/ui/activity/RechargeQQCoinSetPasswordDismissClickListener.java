/*
 * Click listener that reports the click to the GrowingIO agent and then dismisses the activity's
 * set-password popup, so that popup field must already hold a popup when a click arrives.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeQQCoinSetPasswordDismissClickListener implements View.OnClickListener {

    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinSetPasswordDismissClickListener(RechargeQQCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // This runs before the dismiss, so the click is reported even if dismiss throws.
        VdsAgent.onClick(this, v);
        // Closes setPasswordPopup. Any OnDismissListener set on it runs as part of dismiss().
        activity.setPasswordPopup.dismiss();
    }
}
