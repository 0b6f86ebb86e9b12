package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyGiftPresenter fields the component fills from the app component.
 */
public final class MyGiftPresenter_MembersInjector {
    private MyGiftPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MyGiftPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyGiftPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyGiftPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyGiftPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
