/*
 * Closes VipWebActivity's popup when the view this listener is attached to is tapped.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class VipWebDismissClickListener implements View.OnClickListener {
    public final VipWebActivity activity;

    public VipWebDismissClickListener(VipWebActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The click is passed to the GrowingIO agent before the activity's popupWindow is
        // dismissed.
        VdsAgent.onClick(this, v);
        activity.popupWindow.dismiss();
    }
}
