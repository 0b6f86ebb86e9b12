/*
 * Closes RechargeActivity's VIP tip popup when the view this listener is attached to is tapped.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeDismissClickListener6 implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeDismissClickListener6(RechargeActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The GrowingIO agent records the click first, and then the popup held in vipTipPopup is
        // dismissed.
        VdsAgent.onClick(this, v);
        activity.vipTipPopup.dismiss();
    }
}
