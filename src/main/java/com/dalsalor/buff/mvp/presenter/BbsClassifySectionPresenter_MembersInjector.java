/*
 * Four independent static methods, each of which copies one passed dependency into a matching
 * field of a BbsClassifySectionPresenter. Any order works, and values are stored unchecked. For
 * the direct assignments to compile, the presenter's fields must be accessible from this package.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsClassifySectionPresenter fields the component fills from the app component.
 */
public final class BbsClassifySectionPresenter_MembersInjector {
    /**
     * Cannot be instantiated; only the static methods are used.
     */
    private BbsClassifySectionPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsClassifySectionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsClassifySectionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsClassifySectionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsClassifySectionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
