/*
 * Pairs a LoginContract model with LoginView through BasePresenter; it adds no requests, and
 * onDestroy only runs the base teardown.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.LoginContract;
import app.mvp.contract.LoginView;

public class LoginPresenter extends BasePresenter<LoginContract, LoginView> {

    public LoginPresenter(LoginContract model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
