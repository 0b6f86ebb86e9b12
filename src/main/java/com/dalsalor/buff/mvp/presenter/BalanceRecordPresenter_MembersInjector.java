package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BalanceRecordPresenter fields the component fills from the app component.
 */
public final class BalanceRecordPresenter_MembersInjector {
    private BalanceRecordPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BalanceRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(BalanceRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(BalanceRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(BalanceRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
