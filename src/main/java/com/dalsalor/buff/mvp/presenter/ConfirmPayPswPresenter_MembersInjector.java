package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ConfirmPayPswPresenter fields the component fills from the app component.
 */
public final class ConfirmPayPswPresenter_MembersInjector {
    private ConfirmPayPswPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ConfirmPayPswPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ConfirmPayPswPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ConfirmPayPswPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ConfirmPayPswPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
