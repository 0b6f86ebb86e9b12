/*
 * Click handler on the BuyRecordDetailActivity cancel-order popup: it reports the click to
 * VdsAgent, then dismisses the activity's cancelOrderWindow.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 购买记录详情页关闭弹窗的点击监听
 */
public final class BuyRecordDetailCancelOrderDismissClickListener implements View.OnClickListener {

    public final BuyRecordDetailActivity activity;

    public BuyRecordDetailCancelOrderDismissClickListener(BuyRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // cancelOrderWindow is read when the click happens, so the activity must have set it
        // before this view is clicked.
        activity.cancelOrderWindow.dismiss();
    }
}
