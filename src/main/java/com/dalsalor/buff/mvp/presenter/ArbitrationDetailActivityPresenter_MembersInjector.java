package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ArbitrationDetailActivityPresenter fields the component fills from the app component.
 */
public final class ArbitrationDetailActivityPresenter_MembersInjector {
    private ArbitrationDetailActivityPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ArbitrationDetailActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(ArbitrationDetailActivityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ArbitrationDetailActivityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(ArbitrationDetailActivityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
