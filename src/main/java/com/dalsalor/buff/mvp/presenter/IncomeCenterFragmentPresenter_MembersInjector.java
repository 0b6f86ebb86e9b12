/*
 * Four static methods that each place one shared dependency into an IncomeCenterFragmentPresenter
 * by direct field assignment. Because the writes bypass the presenter's own methods, its fields
 * must be non-private and are filled without any checking of the values given.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the IncomeCenterFragmentPresenter fields the component fills from the app component.
 */
public final class IncomeCenterFragmentPresenter_MembersInjector {
    private IncomeCenterFragmentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(IncomeCenterFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(IncomeCenterFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(IncomeCenterFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Repeating the call keeps only the last AppManager.
     */
    public static void injectAppManager(IncomeCenterFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
