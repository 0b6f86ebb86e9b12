/*
 * Dismisses RechargeActivity's tipPopup on click, after reporting the click to the GrowingIO
 * agent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeDismissClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeDismissClickListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // tipPopup is dismissed without a check, so it must already exist on the activity when
        // this click arrives.
        this.activity.tipPopup.dismiss();
    }
}
