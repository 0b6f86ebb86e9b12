/*
 * Closes the status popup of the sell record detail screen on a click, with no other effect.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

public final class SellRecordDetailCloseClickListener implements android.view.View.OnClickListener {
    public final SellRecordDetailActivity activity;
    
    public SellRecordDetailCloseClickListener(SellRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    @com.growingio.android.sdk.instrumentation.Instrumented
    public final void onClick(android.view.View view) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
        activity.statusPopup.dismiss();
    }
}
