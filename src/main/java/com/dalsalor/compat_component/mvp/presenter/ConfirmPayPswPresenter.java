package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountSecurityView;
import app.mvp.contract.ConfirmPayPswContract;

/**
 * Presenter with no requests of its own. onDestroy only defers to the base class.
 */
public class ConfirmPayPswPresenter extends BasePresenter<ConfirmPayPswContract, AccountSecurityView> {

    public ConfirmPayPswPresenter(ConfirmPayPswContract model, AccountSecurityView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
