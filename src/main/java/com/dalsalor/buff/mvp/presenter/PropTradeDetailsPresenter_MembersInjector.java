package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeDetailsPresenter fields the component fills from the app component.
 */
public final class PropTradeDetailsPresenter_MembersInjector {
    private PropTradeDetailsPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeDetailsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeDetailsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
