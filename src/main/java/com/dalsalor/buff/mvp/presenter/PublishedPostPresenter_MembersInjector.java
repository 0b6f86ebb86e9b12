/*
 * Static setters that place the error handler, the Application, an ImageLoader and the AppManager
 * into a PublishedPostPresenter's fields. They write the fields directly, so those fields must be
 * reachable from this package. No setter depends on another having run first.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PublishedPostPresenter fields the component fills from the app component.
 */
public final class PublishedPostPresenter_MembersInjector {
    /**
     * No instances; only the static methods are used.
     */
    private PublishedPostPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(PublishedPostPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PublishedPostPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader passed in is stored under the field name cacheManager.
     */
    public static void injectCacheManager(PublishedPostPresenter instance, ImageLoader cacheManager) {
        instance.cacheManager = cacheManager;
    }

    /**
     * Plain assignment: null is stored as given, and a later call replaces the value.
     */
    public static void injectAppManager(PublishedPostPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
