/*
 * Click handler that closes RechargeActivity's tencentDetailPopup after reporting the click to the
 * GrowingIO SDK; it does nothing else.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Dismisses the detail popup. */
public final class RechargeDismissClickListener3 implements View.OnClickListener {
    public final RechargeActivity activity;
    public RechargeDismissClickListener3(RechargeActivity activity) { this.activity = activity; }
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.tencentDetailPopup.dismiss();
    }
}
