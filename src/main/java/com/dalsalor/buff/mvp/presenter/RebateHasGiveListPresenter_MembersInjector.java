package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateHasGiveListPresenter fields the component fills from the app component.
 */
public final class RebateHasGiveListPresenter_MembersInjector {
    private RebateHasGiveListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateHasGiveListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateHasGiveListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateHasGiveListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateHasGiveListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
