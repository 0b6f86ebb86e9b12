package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the CommitRebatePresenter fields the component fills from the app component.
 */
public final class CommitRebatePresenter_MembersInjector {
    private CommitRebatePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(CommitRebatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CommitRebatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CommitRebatePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CommitRebatePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
