/*
 * Handles the two results of the login-choice popup that is reopened from the password popup's
 * cancel button: onSuccess reopens the password popup for the same row, and onFailure submits a
 * type-1 recharge for that row's order id with an empty account and password.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.utils.ServiceCallback;

public final class LoginChoiceCallback implements ServiceCallback {

    public final LoginChoiceClickListener clickListener;

    public LoginChoiceCallback(LoginChoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        clickListener.activity.showQqPasswordPopup(clickListener.position);
    }

    @Override
    public void onFailure() {
        RechargeRecordActivity activity = clickListener.activity;
        activity.presenter.submitAccountRecharge(1, activity.recordResult.getDataPage().getResult().get(clickListener.position).getOrderId(), "", "");
    }
}
