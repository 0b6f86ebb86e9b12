package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeListAllPresenter fields the component fills from the app component.
 */
public final class PropTradeListAllPresenter_MembersInjector {
    private PropTradeListAllPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeListAllPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListAllPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeListAllPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeListAllPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
