/*
 * Static setters that give a WelcomePresenter its errorHandler, application, imageLoader and
 * appManager by assigning the fields directly. The calls are independent, and a second call to any
 * one of them replaces its earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the WelcomePresenter fields the component fills from the app component.
 */
public final class WelcomePresenter_MembersInjector {
    /**
     * Private constructor: nothing here needs an instance.
     */
    private WelcomePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(WelcomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WelcomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WelcomePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the AppManager exactly as passed, null included.
     */
    public static void injectAppManager(WelcomePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
