package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ApplyArbitrationPresenter fields the component fills from the app component.
 */
public final class ApplyArbitrationPresenter_MembersInjector {
    private ApplyArbitrationPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ApplyArbitrationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(ApplyArbitrationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ApplyArbitrationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(ApplyArbitrationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
