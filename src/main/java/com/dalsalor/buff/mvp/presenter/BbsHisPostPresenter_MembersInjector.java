/*
 * Provides one static setter for each of errorHandler, application, imageLoader and appManager on
 * a BbsHisPostPresenter. They share no state, can be called in any order and store exactly what
 * they are given.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsHisPostPresenter fields the component fills from the app component.
 */
public final class BbsHisPostPresenter_MembersInjector {
    /**
     * Private constructor; the class only offers static methods.
     */
    private BbsHisPostPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsHisPostPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsHisPostPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsHisPostPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsHisPostPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
