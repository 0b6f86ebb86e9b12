package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeListPresenter fields the component fills from the app component.
 */
public final class PropTradeListPresenter_MembersInjector {
    private PropTradeListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
