package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyGiftDetailPresenter fields the component fills from the app component.
 */
public final class MyGiftDetailPresenter_MembersInjector {
    private MyGiftDetailPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MyGiftDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyGiftDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyGiftDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyGiftDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
