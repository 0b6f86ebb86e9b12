/*
 * On click, sends the user from RechargeRecordActivity to the permission settings through
 * ActivityHelper, then closes messagePermissionPopup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.app.utils.ActivityHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeRecordClickListener implements View.OnClickListener {
    public final RechargeRecordActivity activity;

    public RechargeRecordClickListener(RechargeRecordActivity rechargeRecordActivity) {
        this.activity = rechargeRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        RechargeRecordActivity rechargeRecordActivity = this.activity;
        // The settings request is made first, and the popup is closed right after it, so the popup
        // is not left showing behind the settings screen.
        ActivityHelper.openPermissionSettings(rechargeRecordActivity);
        rechargeRecordActivity.messagePermissionPopup.dismiss();
    }
}
