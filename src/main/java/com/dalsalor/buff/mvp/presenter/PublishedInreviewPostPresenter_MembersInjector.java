/*
 * Static setters that write four shared app objects (the RxErrorHandler, the Application, an
 * ImageLoader and the AppManager) straight into a PublishedInreviewPostPresenter's fields. Each
 * call stands alone, so they may run in any order. A field keeps its old value until its setter
 * runs.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PublishedInreviewPostPresenter fields the component fills from the app component.
 */
public final class PublishedInreviewPostPresenter_MembersInjector {
    /**
     * Private, so the class only serves as a holder for the static setters.
     */
    private PublishedInreviewPostPresenter_MembersInjector() {
    }

    /**
     * Assigns the handler as passed, with no null check, and a second call overwrites the first.
     */
    public static void injectRxErrorHandler(PublishedInreviewPostPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PublishedInreviewPostPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader goes into the field named cacheManager.
     */
    public static void injectCacheManager(PublishedInreviewPostPresenter instance, ImageLoader cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAppManager(PublishedInreviewPostPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
