package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the TranceBalancePresenter fields the component fills from the app component.
 */
public final class TranceBalancePresenter_MembersInjector {
    private TranceBalancePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(TranceBalancePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TranceBalancePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectCache(TranceBalancePresenter instance, ImageLoader cache) {
        instance.cache = cache;
    }

    public static void injectAppManager(TranceBalancePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
