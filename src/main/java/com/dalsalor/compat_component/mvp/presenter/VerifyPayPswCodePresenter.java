/*
 * A presenter that only binds a VerifyPayPswCodeContract to a VerifyPayPswCodeView through the
 * package's BasePresenter. It sends no requests, and onDestroy just calls the superclass.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.VerifyPayPswCodeContract;
import app.mvp.contract.VerifyPayPswCodeView;

public class VerifyPayPswCodePresenter extends BasePresenter<VerifyPayPswCodeContract, VerifyPayPswCodeView> {

    public VerifyPayPswCodePresenter(VerifyPayPswCodeContract model, VerifyPayPswCodeView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
