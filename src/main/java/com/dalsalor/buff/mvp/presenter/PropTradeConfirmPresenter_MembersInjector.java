package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeConfirmPresenter fields the component fills from the app component.
 */
public final class PropTradeConfirmPresenter_MembersInjector {
    private PropTradeConfirmPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeConfirmPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeConfirmPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeConfirmPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeConfirmPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
