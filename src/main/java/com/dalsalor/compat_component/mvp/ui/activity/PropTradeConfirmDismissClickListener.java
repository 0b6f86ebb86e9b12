/*
 * Closes PropTradeConfirmActivity's realNamePopup on click after reporting the click to VdsAgent;
 * the popup must already exist, since it is dismissed without a check.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeConfirmDismissClickListener implements View.OnClickListener {

    public final PropTradeConfirmActivity activity;

    public PropTradeConfirmDismissClickListener(PropTradeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.realNamePopup.dismiss();
    }
}
