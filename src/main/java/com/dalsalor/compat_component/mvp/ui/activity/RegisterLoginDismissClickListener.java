/*
 * Records a click with the GrowingIO agent and then closes the register/login screen's voicePopup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RegisterLoginDismissClickListener implements View.OnClickListener {
    public final RegisterLoginActivity activity;

    public RegisterLoginDismissClickListener(RegisterLoginActivity registerLoginActivity) {
        this.activity = registerLoginActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only dismisses; the phone and code fields on the activity are left untouched.
        this.activity.voicePopup.dismiss();
    }
}
