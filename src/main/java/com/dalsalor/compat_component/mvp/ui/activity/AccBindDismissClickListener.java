/*
 * Closes AccBindFanActivity's popupWindow when the view it is attached to is clicked, after the
 * click has been reported to the GrowingIO agent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccBindDismissClickListener implements View.OnClickListener {
    public final AccBindFanActivity activity;

    public AccBindDismissClickListener(AccBindFanActivity accBindFanActivity) {
        this.activity = accBindFanActivity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        // The click is recorded first, then the popup is dismissed.
        VdsAgent.onClick(this, view);
        this.activity.popupWindow.dismiss();
    }
}
