/*
 * Closes the buy-record detail activity's password setup window when the bound view is clicked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyRecordDetailSetPasswordDismissClickListener implements View.OnClickListener {
    public final BuyRecordDetailActivity activity;

    public BuyRecordDetailSetPasswordDismissClickListener(BuyRecordDetailActivity buyRecordDetailActivity) {
        this.activity = buyRecordDetailActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // VdsAgent is told of the click before dismissal. passwordSetupWindow must be non-null
        // here, or the call throws a NullPointerException.
        VdsAgent.onClick(this, view);
        this.activity.passwordSetupWindow.dismiss();
    }
}
