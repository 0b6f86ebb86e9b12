/*
 * Reports the tap on the buyer's notice cancel button to VdsAgent, then dismisses the notice popup
 * held by the activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The cancel button of the buyer's notice: closes the notice without buying.
 */
public final class BuyerTipsCancelClickListener implements View.OnClickListener {
    public final BuyAccountActivity activity;

    public BuyerTipsCancelClickListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // tipPopup is read from the activity when the tap happens, so it must be assigned before
        // this listener can fire.
        activity.tipPopup.dismiss();
    }
}
