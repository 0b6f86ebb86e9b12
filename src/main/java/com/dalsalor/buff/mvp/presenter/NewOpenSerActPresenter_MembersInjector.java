/*
 * Four static methods, each placing one shared object, the RxErrorHandler, Application,
 * ImageLoader or AppManager, into the matching m-prefixed field of a NewOpenSerActPresenter. Every
 * write is direct, so those fields must not be private.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the NewOpenSerActPresenter fields the component fills from the app component.
 */
public final class NewOpenSerActPresenter_MembersInjector {
    /**
     * Private constructor; no instance is created.
     */
    private NewOpenSerActPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(NewOpenSerActPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NewOpenSerActPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NewOpenSerActPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Later calls overwrite mAppManager.
     */
    public static void injectMAppManager(NewOpenSerActPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
