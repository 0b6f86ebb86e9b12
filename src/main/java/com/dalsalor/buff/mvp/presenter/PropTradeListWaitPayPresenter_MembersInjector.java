package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeListWaitPayPresenter fields the component fills from the app component.
 */
public final class PropTradeListWaitPayPresenter_MembersInjector {
    private PropTradeListWaitPayPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeListWaitPayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListWaitPayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeListWaitPayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeListWaitPayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
