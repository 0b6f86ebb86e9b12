/*
 * Static methods that each store one dependency, the RxErrorHandler, Application, ImageLoader or
 * AppManager, into the same-named field of an IssueReplyCommentPresenter. They hold no state of
 * their own, do no checks, and work in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the IssueReplyCommentPresenter fields the component fills from the app component.
 */
public final class IssueReplyCommentPresenter_MembersInjector {
    private IssueReplyCommentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(IssueReplyCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(IssueReplyCommentPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * A second call replaces the imageLoader set by the first.
     */
    public static void injectImageLoader(IssueReplyCommentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(IssueReplyCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
