/*
 * Closes SellRecordDetailActivity's modifyPricePopup on click, after reporting the click to the
 * GrowingIO agent; no price is read or sent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class SellRecordDismissClickListener implements View.OnClickListener {
    public final SellRecordDetailActivity activity;

    public SellRecordDismissClickListener(SellRecordDetailActivity sellRecordDetailActivity) {
        this.activity = sellRecordDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // modifyPricePopup must already exist on the activity, since it is dismissed without a
        // check.
        this.activity.modifyPricePopup.dismiss();
    }
}
