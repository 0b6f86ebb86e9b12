package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the FamCodePresenter fields the component fills from the app component.
 */
public final class FamCodePresenter_MembersInjector {
    private FamCodePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(FamCodePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(FamCodePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(FamCodePresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(FamCodePresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
