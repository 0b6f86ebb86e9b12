/*
 * Closes the recharge game search screen's VIP tip window when the bound view is clicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeGameSearchClickListener implements View.OnClickListener {
    public final RechargeGameSearchActivity activity;

    public RechargeGameSearchClickListener(RechargeGameSearchActivity rechargeGameSearchActivity) {
        this.activity = rechargeGameSearchActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // vipTipWindow must be set before this listener fires, or the call fails with a
        // NullPointerException.
        this.activity.vipTipWindow.dismiss();
    }
}
