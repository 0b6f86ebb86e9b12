package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateWaitGiveListPresenter fields the component fills from the app component.
 */
public final class RebateWaitGiveListPresenter_MembersInjector {
    private RebateWaitGiveListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateWaitGiveListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateWaitGiveListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateWaitGiveListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateWaitGiveListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
