/*
 * Assigns four shared dependencies to a MyGameRechargePresenter through static methods, each
 * writing one m-prefixed field directly. Because nothing is read back or validated, the calls are
 * independent and the last value passed for a field is the one kept.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyGameRechargePresenter fields the component fills from the app component.
 */
public final class MyGameRechargePresenter_MembersInjector {
    private MyGameRechargePresenter_MembersInjector() {
    }

    /**
     * A null instance fails here with NullPointerException.
     */
    public static void injectMErrorHandler(MyGameRechargePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyGameRechargePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyGameRechargePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyGameRechargePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
