package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PayPwdPhoneVertifyContract;
import app.mvp.contract.ConfirmView;

/**
 * Only passes the model and view to the base presenter and sends no requests of its own.
 */
public class PayPwdPhoneVertifyPresenter extends BasePresenter<PayPwdPhoneVertifyContract, ConfirmView> {
    public PayPwdPhoneVertifyPresenter(PayPwdPhoneVertifyContract model, ConfirmView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
