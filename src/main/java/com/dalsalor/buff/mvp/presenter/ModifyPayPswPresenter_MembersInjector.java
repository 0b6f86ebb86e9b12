package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ModifyPayPswPresenter fields the component fills from the app component.
 */
public final class ModifyPayPswPresenter_MembersInjector {
    private ModifyPayPswPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(ModifyPayPswPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ModifyPayPswPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ModifyPayPswPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ModifyPayPswPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
