/*
 * Fills four dependency fields of an IssueDetailPresenter through static methods that each write
 * one field directly on the given instance. None of them returns a value or inspects the
 * presenter, so they can run in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the IssueDetailPresenter fields the component fills from the app component.
 */
public final class IssueDetailPresenter_MembersInjector {
    private IssueDetailPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(IssueDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(IssueDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(IssueDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Overwrites appManager with whatever is passed, null included.
     */
    public static void injectAppManager(IssueDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
