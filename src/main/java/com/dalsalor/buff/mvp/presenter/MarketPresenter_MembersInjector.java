package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MarketPresenter fields the component fills from the app component.
 */
public final class MarketPresenter_MembersInjector {
    private MarketPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MarketPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MarketPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MarketPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MarketPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
