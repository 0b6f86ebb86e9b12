package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VerifiedPresenter fields the component fills from the app component.
 */
public final class VerifiedPresenter_MembersInjector {
    private VerifiedPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(VerifiedPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VerifiedPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectCache(VerifiedPresenter instance, ImageLoader cache) {
        instance.cache = cache;
    }

    public static void injectAppManager(VerifiedPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
