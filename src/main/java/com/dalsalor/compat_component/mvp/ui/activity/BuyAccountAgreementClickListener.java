/*
 * Handles a confirm click in BuyAccountActivity. With the agreement box checked, it marks that the
 * order page is being entered and submits the sale trade. Otherwise it shows a toast asking the
 * user to read the seller notes first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.sdk.SdkHelper;

public final class BuyAccountAgreementClickListener implements View.OnClickListener {
    public final BuyAccountActivity activity;
    public final CheckBox checkBox;

    public BuyAccountAgreementClickListener(BuyAccountActivity buyAccountActivity, CheckBox checkBox) {
        this.activity = buyAccountActivity;
        this.checkBox = checkBox;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        boolean isChecked = this.checkBox.isChecked();
        BuyAccountActivity buyAccountActivity = this.activity;
        if (isChecked) {
            // isEnterOrderPage is set as soon as the box is checked, even when the null checks
            // below stop the submission.
            buyAccountActivity.isEnterOrderPage = true;
            // submitSaleTrade gets the app user id, the sale's trade number, the user id and the
            // sale amount. tipPopup is dismissed only after a submission, so a missing presenter,
            // missing details or missing sale record leaves it open.
            if (buyAccountActivity.mPresenter != null && buyAccountActivity.transactionDetails != null && buyAccountActivity.transactionDetails.getActivityTradeSaleVo() != null) {
                buyAccountActivity.mPresenter.submitSaleTrade(AppParamsUtils.getAppUserId(), buyAccountActivity.transactionDetails.getActivityTradeSaleVo().getSaletradeno(), AppParamsUtils.getUserid(), buyAccountActivity.transactionDetails.getActivityTradeSaleVo().getSalemoney());
                buyAccountActivity.tipPopup.dismiss();
                return;
            }
            return;
        }
        SdkHelper.showToast(0, "请先阅读卖家须知!", buyAccountActivity);
    }
}
