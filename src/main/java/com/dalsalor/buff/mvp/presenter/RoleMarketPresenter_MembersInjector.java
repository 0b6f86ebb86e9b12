package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RoleMarketPresenter fields the component fills from the app component.
 */
public final class RoleMarketPresenter_MembersInjector {
    private RoleMarketPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RoleMarketPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RoleMarketPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RoleMarketPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RoleMarketPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
