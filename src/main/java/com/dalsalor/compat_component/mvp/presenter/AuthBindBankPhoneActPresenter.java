/*
 * Presenter linking AuthBindBankPhoneActContract and AuthBindBankPhoneActView through the
 * package's BasePresenter; it defines no requests, and onDestroy only calls the base cleanup.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AuthBindBankPhoneActView;
import app.mvp.contract.AuthBindBankPhoneActContract;

public class AuthBindBankPhoneActPresenter extends BasePresenter<AuthBindBankPhoneActContract, AuthBindBankPhoneActView> {
    public AuthBindBankPhoneActPresenter(AuthBindBankPhoneActContract model, AuthBindBankPhoneActView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
