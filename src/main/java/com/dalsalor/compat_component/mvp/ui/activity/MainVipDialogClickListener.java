/*
 * Handles a click in the main screen's account binding tip popup: it records the click with
 * GrowingIO, closes the popup, shows a fixed toast message and opens page 2 through EventTracker.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import app.sdk.EventTracker;
import app.sdk.SdkHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class MainVipDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainVipDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        MainActivity activity = this.activity;
        // Dismissed first so the popup is gone before the toast and the new page appear.
        activity.accountBindTipPopup.dismiss();
        SdkHelper.showToast(0, "您可在VIP俱乐部页面了解更多信息", activity);
        EventTracker.openPage(2, activity);
    }
}
