/*
 * Adds no behaviour beyond BasePresenter: the constructor forwards model and view, and onDestroy
 * simply delegates to the parent's onDestroy with nothing else.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PayPwdPhoneVertifyContract;
import app.mvp.contract.PayPwdPhoneVertifyView;

public class PayPwdPhoneVertifyPresenter extends BasePresenter<PayPwdPhoneVertifyContract, PayPwdPhoneVertifyView> {
    public PayPwdPhoneVertifyPresenter(PayPwdPhoneVertifyContract model, PayPwdPhoneVertifyView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
