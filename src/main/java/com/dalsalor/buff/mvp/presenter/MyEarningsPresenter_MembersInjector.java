package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyEarningsPresenter fields the component fills from the app component.
 */
public final class MyEarningsPresenter_MembersInjector {
    private MyEarningsPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MyEarningsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyEarningsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyEarningsPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyEarningsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
