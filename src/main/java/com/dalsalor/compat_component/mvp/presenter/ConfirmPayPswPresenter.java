package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountSecurityView;
import app.mvp.contract.PayPasswordModel;

/**
 * Presenter with no requests of its own. onDestroy only defers to the base class.
 */
public class ConfirmPayPswPresenter extends BasePresenter<PayPasswordModel, AccountSecurityView> {

    public ConfirmPayPswPresenter(PayPasswordModel model, AccountSecurityView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
