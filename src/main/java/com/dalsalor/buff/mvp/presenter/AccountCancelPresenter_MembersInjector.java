package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AccountCancelPresenter fields the component fills from the app component.
 */
public final class AccountCancelPresenter_MembersInjector {
    private AccountCancelPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AccountCancelPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountCancelPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountCancelPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountCancelPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
