/*
 * Four static setters copy errorHandler, application, imageLoader and appManager into a
 * BbsHomePresenter, one field each. They run in any order and store the passed values unchecked,
 * null included.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsHomePresenter fields the component fills from the app component.
 */
public final class BbsHomePresenter_MembersInjector {
    /**
     * Private, so the class cannot be instantiated.
     */
    private BbsHomePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsHomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsHomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsHomePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsHomePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
