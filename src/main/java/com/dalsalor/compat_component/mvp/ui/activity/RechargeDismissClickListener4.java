/*
 * Closes RechargeActivity's accountHelpPopup on click after reporting the click to VdsAgent; the
 * popup must exist, as dismiss is called on it directly.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeDismissClickListener4 implements View.OnClickListener {

    public final RechargeActivity activity;

    public RechargeDismissClickListener4(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.accountHelpPopup.dismiss();
    }
}
