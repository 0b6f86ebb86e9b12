package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeListFinishPresenter fields the component fills from the app component.
 */
public final class PropTradeListFinishPresenter_MembersInjector {
    private PropTradeListFinishPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeListFinishPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListFinishPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeListFinishPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeListFinishPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
