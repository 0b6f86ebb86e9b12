/*
 * Closes the balance-lack popup on PropTradeConfirmActivity when the view this listener is
 * attached to is tapped.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeDismissClickListener implements View.OnClickListener {
    public final PropTradeConfirmActivity activity;

    public PropTradeDismissClickListener(PropTradeConfirmActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The click reaches the GrowingIO agent before dismiss, so the analytics record does not
        // depend on the popup state.
        VdsAgent.onClick(this, v);
        activity.balanceLackPopup.dismiss();
    }
}
