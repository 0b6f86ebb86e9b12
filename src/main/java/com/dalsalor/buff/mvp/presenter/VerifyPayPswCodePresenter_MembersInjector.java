package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VerifyPayPswCodePresenter fields the component fills from the app component.
 */
public final class VerifyPayPswCodePresenter_MembersInjector {
    private VerifyPayPswCodePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(VerifyPayPswCodePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VerifyPayPswCodePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VerifyPayPswCodePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VerifyPayPswCodePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
