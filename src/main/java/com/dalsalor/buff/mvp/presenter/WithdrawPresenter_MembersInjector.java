package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the WithdrawPresenter fields the component fills from the app component.
 */
public final class WithdrawPresenter_MembersInjector {
    private WithdrawPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(WithdrawPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WithdrawPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WithdrawPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WithdrawPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
