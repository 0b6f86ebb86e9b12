package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PayPwdModifyPresenter fields the component fills from the app component.
 */
public final class PayPwdModifyPresenter_MembersInjector {
    private PayPwdModifyPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(PayPwdModifyPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(PayPwdModifyPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(PayPwdModifyPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(PayPwdModifyPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
