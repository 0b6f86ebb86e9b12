/*
 * Static setters that write the error handler, application, image loader and app manager into the
 * m-prefixed fields of a MonthCardDetailsPresenter. Each method assigns one field directly, so the
 * fields must be accessible from this package, and the calls are independent of one another.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MonthCardDetailsPresenter fields the component fills from the app component.
 */
public final class MonthCardDetailsPresenter_MembersInjector {
    private MonthCardDetailsPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MonthCardDetailsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MonthCardDetailsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MonthCardDetailsPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Overwrites mAppManager on each call.
     */
    public static void injectMAppManager(MonthCardDetailsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
