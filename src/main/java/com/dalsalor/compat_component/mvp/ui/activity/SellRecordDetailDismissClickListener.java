/*
 * On click, closes the sell record detail screen's down popup without changing the record; the
 * confirm path, which also updates the status, uses its own listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class SellRecordDetailDismissClickListener implements View.OnClickListener {

    public final SellRecordDetailActivity activity;

    public SellRecordDetailDismissClickListener(SellRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.downPopup.dismiss();
    }
}
