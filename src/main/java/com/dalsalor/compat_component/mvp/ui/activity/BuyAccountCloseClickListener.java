/*
 * Click handler for the close control of the password-error popup on the account purchase screen.
 * It dismisses that popup and then shows the password input again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyAccountCloseClickListener implements View.OnClickListener {
    public final BuyAccountActivity activity;

    public BuyAccountCloseClickListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // Hands the click to the GrowingIO agent before any screen logic runs.
        VdsAgent.onClick(this, v);
        BuyAccountActivity activity = this.activity;
        activity.passwordErrorPopup.dismiss();
        activity.showPasswordInput();
    }
}
