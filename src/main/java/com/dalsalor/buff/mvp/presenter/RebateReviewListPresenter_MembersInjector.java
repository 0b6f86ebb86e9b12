package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateReviewListPresenter fields the component fills from the app component.
 */
public final class RebateReviewListPresenter_MembersInjector {
    private RebateReviewListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateReviewListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateReviewListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateReviewListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateReviewListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
