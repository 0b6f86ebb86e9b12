/*
 * Static methods that store the error handler, application, image loader and app manager into a
 * MyGamePresenter's m-prefixed fields, one field per method. No checks are made and repeated calls
 * replace the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyGamePresenter fields the component fills from the app component.
 */
public final class MyGamePresenter_MembersInjector {
    /**
     * Blocks instantiation; the class holds only static setters.
     */
    private MyGamePresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MyGamePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyGamePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyGamePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * A null instance throws NullPointerException here.
     */
    public static void injectMAppManager(MyGamePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
