/*
 * Handles a click in the purchase record screen's wrong-password popup: it reports the click to
 * the GrowingIO agent, closes the popup and reopens the pay password input.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyRecordDismissClickListener implements View.OnClickListener {
    /**
     * The activity whose passwordErrorWindow and pay password input this listener drives.
     */
    public final BuyRecordDetailActivity activity;

    public BuyRecordDismissClickListener(BuyRecordDetailActivity buyRecordDetailActivity) {
        this.activity = buyRecordDetailActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        BuyRecordDetailActivity activity = this.activity;
        // Closes the wrong-password prompt first, then asks for the pay password again.
        activity.passwordErrorWindow.dismiss();
        activity.showPayPasswordInput();
    }
}
