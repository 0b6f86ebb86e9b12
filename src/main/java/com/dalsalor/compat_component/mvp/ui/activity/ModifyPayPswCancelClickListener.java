/*
 * Cancel handler for ModifyPayPswActivity's popup that closes it and clears the pay password
 * view's input, so the user starts the entry again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Dismisses the popup and clears the password input. */
public final class ModifyPayPswCancelClickListener implements View.OnClickListener {
    public final ModifyPayPswActivity activity;
    public ModifyPayPswCancelClickListener(ModifyPayPswActivity activity) { this.activity = activity; }
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.popupWindow.dismiss();
        // Clearing after the dismiss leaves no partially typed password in payview.
        activity.payview.clearInput();
    }
}
