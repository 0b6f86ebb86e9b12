package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PayPwdModifyContract;
import app.mvp.contract.ResultView;

/**
 * Only passes the model and view to the base presenter, with no requests here.
 */
public class PayPwdModifyPresenter extends BasePresenter<PayPwdModifyContract, ResultView> {
    public PayPwdModifyPresenter(PayPwdModifyContract model, ResultView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
