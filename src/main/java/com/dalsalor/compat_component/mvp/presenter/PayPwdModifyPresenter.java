/*
 * Presenter with no request logic: it passes model and view to BasePresenter, and onDestroy only
 * calls the parent implementation.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PayPwdModifyContract;
import app.mvp.contract.PayPwdModifyView;

public class PayPwdModifyPresenter extends BasePresenter<PayPwdModifyContract, PayPwdModifyView> {
    public PayPwdModifyPresenter(PayPwdModifyContract model, PayPwdModifyView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
