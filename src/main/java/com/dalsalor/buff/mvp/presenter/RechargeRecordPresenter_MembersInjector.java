package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RechargeRecordPresenter fields the component fills from the app component.
 */
public final class RechargeRecordPresenter_MembersInjector {
    private RechargeRecordPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RechargeRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RechargeRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RechargeRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RechargeRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
