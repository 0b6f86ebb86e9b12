/*
 * Writes errorHandler, application, imageLoader and appManager into a BbsMallPresenter through
 * four separate static methods. Each is a single unchecked assignment, so calls can come in any
 * order and a null is kept.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsMallPresenter fields the component fills from the app component.
 */
public final class BbsMallPresenter_MembersInjector {
    /**
     * Private, so nothing can create an instance.
     */
    private BbsMallPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsMallPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsMallPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsMallPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsMallPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
