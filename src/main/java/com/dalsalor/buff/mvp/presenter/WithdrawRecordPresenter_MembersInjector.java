package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the WithdrawRecordPresenter fields the component fills from the app component.
 */
public final class WithdrawRecordPresenter_MembersInjector {
    private WithdrawRecordPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(WithdrawRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WithdrawRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WithdrawRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WithdrawRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
