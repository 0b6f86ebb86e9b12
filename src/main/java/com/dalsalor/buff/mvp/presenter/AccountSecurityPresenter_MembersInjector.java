package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AccountSecurityPresenter fields the component fills from the app component.
 */
public final class AccountSecurityPresenter_MembersInjector {
    private AccountSecurityPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AccountSecurityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountSecurityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountSecurityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountSecurityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
