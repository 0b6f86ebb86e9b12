package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BuyVoucherConfirmPresenter fields the component fills from the app component.
 */
public final class BuyVoucherConfirmPresenter_MembersInjector {
    private BuyVoucherConfirmPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BuyVoucherConfirmPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(BuyVoucherConfirmPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(BuyVoucherConfirmPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BuyVoucherConfirmPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
