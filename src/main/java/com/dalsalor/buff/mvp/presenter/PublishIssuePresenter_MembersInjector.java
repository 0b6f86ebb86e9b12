/*
 * Static setters that place the RxErrorHandler, Application, ImageLoader and AppManager into a
 * PublishIssuePresenter, each by one direct field write. The ImageLoader is kept in the field
 * cacheManager, and none of the methods depend on each other.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PublishIssuePresenter fields the component fills from the app component.
 */
public final class PublishIssuePresenter_MembersInjector {
    /**
     * No instance can be created from outside.
     */
    private PublishIssuePresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(PublishIssuePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PublishIssuePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectCacheManager(PublishIssuePresenter instance, ImageLoader cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAppManager(PublishIssuePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
