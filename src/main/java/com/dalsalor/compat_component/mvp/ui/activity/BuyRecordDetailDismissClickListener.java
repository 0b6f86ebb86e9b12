/*
 * Closes BuyRecordDetailActivity's balance-shortage popup when the bound view is clicked, after
 * reporting the click to the GrowingIO agent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyRecordDetailDismissClickListener implements View.OnClickListener {
    public final BuyRecordDetailActivity activity;

    public BuyRecordDetailDismissClickListener(BuyRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        // This call and the @Instrumented annotation let the GrowingIO SDK record the click before
        // the popup closes.
        VdsAgent.onClick(this, view);
        this.activity.balanceLackWindow.dismiss();
    }
}
