package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class BuyRecordDismissClickListener implements View.OnClickListener {
    public final BuyRecordDetailActivity activity;

    public BuyRecordDismissClickListener(BuyRecordDetailActivity buyRecordDetailActivity) {
        this.activity = buyRecordDetailActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        BuyRecordDetailActivity activity = this.activity;
        // Closes the popup first, then runs the activity's confirm action, so that action never
        // runs with the popup still showing.
        activity.confirmPopup.dismiss();
        activity.onConfirmClicked();
    }
}
