/*
 * Closes BuyAccountActivity's set-password popup when the view this listener is attached to is
 * tapped.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyAccountSetPasswordDismissClickListener implements View.OnClickListener {
    public final BuyAccountActivity activity;

    public BuyAccountSetPasswordDismissClickListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The click is handed to the GrowingIO agent first, so analytics records it before the
        // popup goes away.
        VdsAgent.onClick(this, v);
        activity.setPasswordPopup.dismiss();
    }
}
