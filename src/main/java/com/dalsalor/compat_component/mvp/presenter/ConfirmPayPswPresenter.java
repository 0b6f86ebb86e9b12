/*
 * Binds the ConfirmPayPsw model and view through BasePresenter; it adds no requests, and its
 * onDestroy only defers to the base class.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ConfirmPayPswView;
import app.mvp.contract.ConfirmPayPswContract;

public class ConfirmPayPswPresenter extends BasePresenter<ConfirmPayPswContract, ConfirmPayPswView> {

    public ConfirmPayPswPresenter(ConfirmPayPswContract model, ConfirmPayPswView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
