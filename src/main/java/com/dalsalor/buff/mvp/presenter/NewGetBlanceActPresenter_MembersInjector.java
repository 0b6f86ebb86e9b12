/*
 * Static setters that store the error handler, application, image loader and app manager in the
 * m-prefixed fields of a NewGetBlanceActPresenter. Each method writes one field and returns, doing
 * no null checks, so a null argument simply leaves that field null.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the NewGetBlanceActPresenter fields the component fills from the app component.
 */
public final class NewGetBlanceActPresenter_MembersInjector {
    /**
     * Not instantiable.
     */
    private NewGetBlanceActPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(NewGetBlanceActPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NewGetBlanceActPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NewGetBlanceActPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Replaces any earlier mAppManager.
     */
    public static void injectMAppManager(NewGetBlanceActPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
