package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MyUserPresenter fields the component fills from the app component.
 */
public final class MyUserPresenter_MembersInjector {
    private MyUserPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MyUserPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyUserPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyUserPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyUserPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
