package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ServicePresenter fields the component fills from the app component.
 */
public final class ServicePresenter_MembersInjector {
    private ServicePresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(ServicePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(ServicePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ServicePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ServicePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
