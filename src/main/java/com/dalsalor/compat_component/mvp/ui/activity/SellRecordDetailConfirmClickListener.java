/*
 * On a click, closes the sell record detail status popup and asks the presenter to set the status
 * of the activity's saleId to 1.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

public final class SellRecordDetailConfirmClickListener implements android.view.View.OnClickListener {
    public final SellRecordDetailActivity activity;
    
    public SellRecordDetailConfirmClickListener(SellRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    @com.growingio.android.sdk.instrumentation.Instrumented
    public final void onClick(android.view.View view) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
        activity.statusPopup.dismiss();
        // The popup is already closed before this update request is made.
        activity.mPresenter.updateSellRecordStatus(activity.saleId, 1);
    }
}
