/*
 * Hands its model and view to BasePresenter and sends no requests itself. onDestroy only calls the
 * base teardown, so apart from its type arguments the class behaves exactly like BasePresenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.contract.LoginContract;
import com.dalsalor.buff.app.contract.LoginView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginContract, LoginView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LoginPresenter(LoginContract model, LoginView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
