/*
 * Writes the shared error handler, application, image loader and app manager onto an
 * IssuePublishCommentPresenter, each through its own static method that assigns one field. The
 * fields are reached directly, so they must be visible within this package.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the IssuePublishCommentPresenter fields the component fills from the app component.
 */
public final class IssuePublishCommentPresenter_MembersInjector {
    /**
     * No instance is created; callers use the static methods.
     */
    private IssuePublishCommentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(IssuePublishCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(IssuePublishCommentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(IssuePublishCommentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(IssuePublishCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
