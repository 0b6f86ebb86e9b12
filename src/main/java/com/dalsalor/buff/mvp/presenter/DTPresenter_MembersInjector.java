/*
 * Four static methods, each storing one dependency into the same-named field of a DTPresenter
 * instance. They share no state among themselves and may be called in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the DTPresenter fields the component fills from the app component.
 */
public final class DTPresenter_MembersInjector {
    private DTPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(DTPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DTPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DTPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Plain assignment; the AppManager passed in is stored as given, and a later call replaces it.
     */
    public static void injectAppManager(DTPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
