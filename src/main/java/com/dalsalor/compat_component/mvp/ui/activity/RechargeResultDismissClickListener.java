/*
 * Dismisses RechargeActivity's result popup when the bound view is clicked, after reporting the
 * click to the GrowingIO agent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeResultDismissClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeResultDismissClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // resultPopup is read at click time, so whatever popup the activity holds at that moment
        // is the one dismissed.
        this.activity.resultPopup.dismiss();
    }
}
