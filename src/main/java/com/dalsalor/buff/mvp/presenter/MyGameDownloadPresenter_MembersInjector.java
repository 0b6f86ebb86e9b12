/*
 * Writes the four m-prefixed dependency fields of a MyGameDownloadPresenter, each from its own
 * static method by direct assignment. The methods read neither the presenter nor each other's
 * results, so any subset can be called in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyGameDownloadPresenter fields the component fills from the app component.
 */
public final class MyGameDownloadPresenter_MembersInjector {
    /**
     * Never instantiated.
     */
    private MyGameDownloadPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MyGameDownloadPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyGameDownloadPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Null is stored unchanged in mImageLoader.
     */
    public static void injectMImageLoader(MyGameDownloadPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyGameDownloadPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
