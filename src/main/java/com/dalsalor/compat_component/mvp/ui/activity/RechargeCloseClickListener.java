/*
 * Click handler that only dismisses the recharge screen's password-error popup, after handing the
 * click to the GrowingIO agent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeCloseClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeCloseClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Unlike the account purchase close handler, this one does not reopen a password input.
        activity.passwordErrorPopup.dismiss();
    }
}
