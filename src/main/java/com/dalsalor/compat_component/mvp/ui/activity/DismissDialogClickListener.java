/*
 * Click listener that reports the click to VdsAgent and then dismisses BuyAccountActivity's
 * orderDialog. The field is read at click time, so it must be set before any click arrives.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final BuyAccountActivity activity;
    public DismissDialogClickListener(BuyAccountActivity activity) {
        this.activity = activity;
    }
    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.orderDialog.dismiss();
    }
}
