package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the EarningsPresenter fields the component fills from the app component.
 */
public final class EarningsPresenter_MembersInjector {
    private EarningsPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(EarningsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(EarningsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(EarningsPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(EarningsPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
