/*
 * Gives one static method per dependency, and each writes its argument straight into the matching
 * BbsIssueSearchPresenter field. None depends on another, so order is free. Arguments are stored
 * without any check, so a null argument leaves that field null.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsIssueSearchPresenter fields the component fills from the app component.
 */
public final class BbsIssueSearchPresenter_MembersInjector {
    /**
     * Private constructor; the static methods are the whole use of this class.
     */
    private BbsIssueSearchPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsIssueSearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsIssueSearchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsIssueSearchPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsIssueSearchPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
