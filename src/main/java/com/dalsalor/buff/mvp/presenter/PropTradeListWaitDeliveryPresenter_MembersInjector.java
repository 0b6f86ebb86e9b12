package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeListWaitDeliveryPresenter fields the component fills from the app component.
 */
public final class PropTradeListWaitDeliveryPresenter_MembersInjector {
    private PropTradeListWaitDeliveryPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeListWaitDeliveryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListWaitDeliveryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeListWaitDeliveryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeListWaitDeliveryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
