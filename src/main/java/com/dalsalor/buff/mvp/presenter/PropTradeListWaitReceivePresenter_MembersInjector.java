package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeListWaitReceivePresenter fields the component fills from the app component.
 */
public final class PropTradeListWaitReceivePresenter_MembersInjector {
    private PropTradeListWaitReceivePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeListWaitReceivePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListWaitReceivePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeListWaitReceivePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeListWaitReceivePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
