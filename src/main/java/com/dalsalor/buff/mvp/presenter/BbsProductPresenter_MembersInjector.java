/*
 * Writes the error handler, application, image loader and app manager into a BbsProductPresenter
 * through static setters, each a single field assignment, so those fields must be reachable from
 * this package. No setter depends on another, so the calls can run in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsProductPresenter fields the component fills from the app component.
 */
public final class BbsProductPresenter_MembersInjector {
    /**
     * Private, so no instance of this class is ever made.
     */
    private BbsProductPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsProductPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsProductPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsProductPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsProductPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
