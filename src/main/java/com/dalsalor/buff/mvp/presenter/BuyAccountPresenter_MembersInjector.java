package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BuyAccountPresenter fields the component fills from the app component.
 */
public final class BuyAccountPresenter_MembersInjector {
    private BuyAccountPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BuyAccountPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(BuyAccountPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(BuyAccountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BuyAccountPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
