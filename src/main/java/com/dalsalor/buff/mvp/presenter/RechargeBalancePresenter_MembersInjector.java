package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RechargeBalancePresenter fields the component fills from the app component.
 */
public final class RechargeBalancePresenter_MembersInjector {
    private RechargeBalancePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RechargeBalancePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RechargeBalancePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RechargeBalancePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RechargeBalancePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
