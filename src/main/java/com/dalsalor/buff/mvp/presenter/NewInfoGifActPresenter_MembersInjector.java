/*
 * Writes four dependencies into a NewInfoGifActPresenter's m-prefixed fields by direct assignment,
 * one static method each. The methods keep no state and do not call one another, so their order is
 * free.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the NewInfoGifActPresenter fields the component fills from the app component.
 */
public final class NewInfoGifActPresenter_MembersInjector {
    private NewInfoGifActPresenter_MembersInjector() {
    }

    /**
     * Stores the handler as given, without validation; a null instance throws
     * NullPointerException.
     */
    public static void injectMErrorHandler(NewInfoGifActPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NewInfoGifActPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NewInfoGifActPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(NewInfoGifActPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
