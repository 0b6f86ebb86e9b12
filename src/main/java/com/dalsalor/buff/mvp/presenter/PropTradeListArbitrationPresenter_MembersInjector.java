package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PropTradeListArbitrationPresenter fields the component fills from the app component.
 */
public final class PropTradeListArbitrationPresenter_MembersInjector {
    private PropTradeListArbitrationPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PropTradeListArbitrationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListArbitrationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PropTradeListArbitrationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PropTradeListArbitrationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
