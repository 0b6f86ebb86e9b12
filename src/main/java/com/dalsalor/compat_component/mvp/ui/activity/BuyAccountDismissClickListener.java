/*
 * Closes BuyAccountActivity's balanceLackPopup on click after reporting the click to VdsAgent. The
 * popup must already exist, since dismiss is called on it directly.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyAccountDismissClickListener implements View.OnClickListener {

    public final BuyAccountActivity activity;

    public BuyAccountDismissClickListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.balanceLackPopup.dismiss();
    }
}
