/*
 * Sets the errorHandler, application, imageLoader and appManager fields of an
 * IssueCommentPresenter, one static method each, by plain assignment. The methods share no state,
 * so each can be called alone and in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the IssueCommentPresenter fields the component fills from the app component.
 */
public final class IssueCommentPresenter_MembersInjector {
    /**
     * Private; the class is a namespace for the static setters.
     */
    private IssueCommentPresenter_MembersInjector() {
    }

    /**
     * Null is accepted and stored.
     */
    public static void injectErrorHandler(IssueCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(IssueCommentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(IssueCommentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(IssueCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
