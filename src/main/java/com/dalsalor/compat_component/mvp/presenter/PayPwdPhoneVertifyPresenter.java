package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ArbitrationListModel;
import app.mvp.contract.ConfirmView;

/**
 * Only passes the model and view to the base presenter and sends no requests of its own.
 */
public class PayPwdPhoneVertifyPresenter extends BasePresenter<ArbitrationListModel, ConfirmView> {
    public PayPwdPhoneVertifyPresenter(ArbitrationListModel model, ConfirmView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
