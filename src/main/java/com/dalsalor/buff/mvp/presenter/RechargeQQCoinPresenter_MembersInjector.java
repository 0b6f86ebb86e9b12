package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RechargeQQCoinPresenter fields the component fills from the app component.
 */
public final class RechargeQQCoinPresenter_MembersInjector {
    private RechargeQQCoinPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RechargeQQCoinPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RechargeQQCoinPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RechargeQQCoinPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RechargeQQCoinPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
