package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the UserRebatePresenter fields the component fills from the app component.
 */
public final class UserRebatePresenter_MembersInjector {
    private UserRebatePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(UserRebatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UserRebatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectCache(UserRebatePresenter instance, ImageLoader cache) {
        instance.cache = cache;
    }

    public static void injectAppManager(UserRebatePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
