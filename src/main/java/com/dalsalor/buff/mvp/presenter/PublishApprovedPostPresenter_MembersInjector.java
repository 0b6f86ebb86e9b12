/*
 * Writes four dependencies into a PublishApprovedPostPresenter by direct field assignment, one
 * static method each. The error handler goes to rxErrorHandler, and the ImageLoader is stored in a
 * field named cacheManager, so that name is what its setter uses.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PublishApprovedPostPresenter fields the component fills from the app component.
 */
public final class PublishApprovedPostPresenter_MembersInjector {
    private PublishApprovedPostPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(PublishApprovedPostPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PublishApprovedPostPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument lands in cacheManager as given, null included.
     */
    public static void injectCacheManager(PublishApprovedPostPresenter instance, ImageLoader cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAppManager(PublishApprovedPostPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
