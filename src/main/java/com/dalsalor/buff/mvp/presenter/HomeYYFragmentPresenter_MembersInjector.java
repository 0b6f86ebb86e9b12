/*
 * Assigns the rxErrorHandler, application, imageLoader and appManager fields of a
 * HomeYYFragmentPresenter from four independent static methods. Each method changes exactly one
 * field and returns nothing, so callers may invoke them in any sequence.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the HomeYYFragmentPresenter fields the component fills from the app component.
 */
public final class HomeYYFragmentPresenter_MembersInjector {
    /**
     * Private, so the class is never instantiated.
     */
    private HomeYYFragmentPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(HomeYYFragmentPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(HomeYYFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader is stored as is, with no null check.
     */
    public static void injectImageLoader(HomeYYFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomeYYFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
