package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateAllListPresenter fields the component fills from the app component.
 */
public final class RebateAllListPresenter_MembersInjector {
    private RebateAllListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateAllListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateAllListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateAllListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateAllListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
