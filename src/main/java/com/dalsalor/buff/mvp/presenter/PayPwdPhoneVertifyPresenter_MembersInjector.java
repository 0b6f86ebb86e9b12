package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PayPwdPhoneVertifyPresenter fields the component fills from the app component.
 */
public final class PayPwdPhoneVertifyPresenter_MembersInjector {
    private PayPwdPhoneVertifyPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PayPwdPhoneVertifyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PayPwdPhoneVertifyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PayPwdPhoneVertifyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PayPwdPhoneVertifyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
