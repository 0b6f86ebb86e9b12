/*
 * Click handler in RechargeActivity that closes passwordPopup2, toggles the soft keyboard, and
 * reopens the pay-password popup in the activity's current passwordMode.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.KeyboardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeDialogClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeDialogClickListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        RechargeActivity rechargeActivity = this.activity;
        // The second popup is dismissed before the password popup is shown, so the two are never
        // open together.
        rechargeActivity.passwordPopup2.dismiss();
        KeyboardUtils.toggleSoftInput(rechargeActivity);
        rechargeActivity.showPayPasswordPopup(rechargeActivity.passwordMode);
    }
}
