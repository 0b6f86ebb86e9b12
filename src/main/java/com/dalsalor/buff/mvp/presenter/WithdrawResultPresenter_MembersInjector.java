/*
 * Static setters that fill a WithdrawResultPresenter's errorHandler, application, imageLoader and
 * appManager fields. Each one makes a single direct assignment with no checks, so the caller
 * decides what goes in, null included. No setter relies on another having run first.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the WithdrawResultPresenter fields the component fills from the app component.
 */
public final class WithdrawResultPresenter_MembersInjector {
    /**
     * Private: the class serves only as a holder for static setters.
     */
    private WithdrawResultPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(WithdrawResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WithdrawResultPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * A repeated call replaces the stored loader.
     */
    public static void injectImageLoader(WithdrawResultPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WithdrawResultPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
