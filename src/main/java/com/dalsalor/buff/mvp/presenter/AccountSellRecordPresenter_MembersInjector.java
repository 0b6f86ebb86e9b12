package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AccountSellRecordPresenter fields the component fills from the app component.
 */
public final class AccountSellRecordPresenter_MembersInjector {
    private AccountSellRecordPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AccountSellRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountSellRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountSellRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountSellRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
