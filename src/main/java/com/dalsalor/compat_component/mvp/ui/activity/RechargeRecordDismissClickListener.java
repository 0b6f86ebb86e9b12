/*
 * On click, closes the recharge record screen's message-permission popup and does nothing else;
 * VdsAgent is notified of the click first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeRecordDismissClickListener implements View.OnClickListener {

    public final RechargeRecordActivity activity;

    public RechargeRecordDismissClickListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.messagePermissionPopup.dismiss();
    }
}
