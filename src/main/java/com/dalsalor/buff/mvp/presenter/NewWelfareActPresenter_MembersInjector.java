/*
 * Sets the m-prefixed error handler, application, image loader and app manager fields of a
 * NewWelfareActPresenter from separate static methods, each a single assignment. They share no
 * state, perform no checks, and may be called in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the NewWelfareActPresenter fields the component fills from the app component.
 */
public final class NewWelfareActPresenter_MembersInjector {
    /**
     * Not instantiable.
     */
    private NewWelfareActPresenter_MembersInjector() {
    }

    /**
     * Overwrites any handler already set.
     */
    public static void injectMErrorHandler(NewWelfareActPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NewWelfareActPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Null is accepted and stored in mImageLoader.
     */
    public static void injectMImageLoader(NewWelfareActPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(NewWelfareActPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
