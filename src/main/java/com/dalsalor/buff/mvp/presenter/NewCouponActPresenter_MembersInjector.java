package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the NewCouponActPresenter fields the component fills from the app component.
 */
public final class NewCouponActPresenter_MembersInjector {
    private NewCouponActPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(NewCouponActPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NewCouponActPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NewCouponActPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(NewCouponActPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
