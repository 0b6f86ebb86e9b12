/*
 * Confirm button of the sell record detail screen's down popup: closes the popup, then asks the
 * presenter to set the record with the activity's saleId to status 4.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class SellRecordDetailDownPopupConfirmClickListener implements View.OnClickListener {

    public final SellRecordDetailActivity activity;

    public SellRecordDetailDownPopupConfirmClickListener(SellRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.downPopup.dismiss();
        activity.mPresenter.updateSellRecordStatus(activity.saleId, 4);
    }
}
