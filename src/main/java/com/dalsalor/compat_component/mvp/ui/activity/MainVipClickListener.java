/*
 * Click handler on MainActivity's account-bind tip popup: it dismisses the popup, reports an event
 * through EventTracker with the activity as context, then opens VipWebActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import app.sdk.EventTracker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Dismisses the popup and opens the VIP web page. */
public final class MainVipClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainVipClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.accountBindTipPopup.dismiss();
        // The report is issued before startActivity, so it still runs if the launch throws.
        EventTracker.report(1, activity);
        activity.startActivity(new Intent(activity, VipWebActivity.class));
    }
}
