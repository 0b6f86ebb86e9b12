package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AccountSellPresenter fields the component fills from the app component.
 */
public final class AccountSellPresenter_MembersInjector {
    private AccountSellPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AccountSellPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountSellPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountSellPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountSellPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
