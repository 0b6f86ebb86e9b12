package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AccountBuyRecourdPresenter fields the component fills from the app component.
 */
public final class AccountBuyRecourdPresenter_MembersInjector {
    private AccountBuyRecourdPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AccountBuyRecourdPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectMApplication(AccountBuyRecourdPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectAppManager(AccountBuyRecourdPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AccountBuyRecourdPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
