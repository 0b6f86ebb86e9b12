package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BankListPresenter fields the component fills from the app component.
 */
public final class BankListPresenter_MembersInjector {
    private BankListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BankListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(BankListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(BankListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(BankListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
