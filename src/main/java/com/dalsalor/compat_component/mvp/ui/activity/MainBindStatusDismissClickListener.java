/*
 * Closes the main screen's bind-status popup when the view it is attached to is clicked; the click
 * is first passed to VdsAgent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class MainBindStatusDismissClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainBindStatusDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.bindStatusPopup.dismiss();
    }
}
