package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the IdentityAuthActivityPresenter fields the component fills from the app component.
 */
public final class IdentityAuthActivityPresenter_MembersInjector {
    private IdentityAuthActivityPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(IdentityAuthActivityPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(IdentityAuthActivityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(IdentityAuthActivityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(IdentityAuthActivityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
