package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ComQuePresenter fields the component fills from the app component.
 */
public final class ComQuePresenter_MembersInjector {
    private ComQuePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ComQuePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ComQuePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ComQuePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ComQuePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
