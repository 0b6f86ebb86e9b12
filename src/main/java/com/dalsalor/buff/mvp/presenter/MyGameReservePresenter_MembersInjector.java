/*
 * Fills the m-prefixed error handler, application, image loader and app manager fields of a
 * MyGameReservePresenter, one static method per field, each a direct assignment. The fields must
 * be visible to this package; no method depends on another having run first.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyGameReservePresenter fields the component fills from the app component.
 */
public final class MyGameReservePresenter_MembersInjector {
    /**
     * Private, so no instance can be made from outside.
     */
    private MyGameReservePresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MyGameReservePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyGameReservePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyGameReservePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyGameReservePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
