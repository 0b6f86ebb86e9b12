/*
 * Assigns four dependencies into a MessagePresenter whose fields carry an m prefix, which the
 * method names repeat. Each method is one direct field write with no checking, and none depends on
 * another having run.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MessagePresenter fields the component fills from the app component.
 */
public final class MessagePresenter_MembersInjector {
    /**
     * Not instantiable.
     */
    private MessagePresenter_MembersInjector() {
    }

    /**
     * Stores the handler as given; null leaves mErrorHandler null.
     */
    public static void injectMErrorHandler(MessagePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MessagePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MessagePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MessagePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
