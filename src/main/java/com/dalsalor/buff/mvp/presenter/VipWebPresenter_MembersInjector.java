package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VipWebPresenter fields the component fills from the app component.
 */
public final class VipWebPresenter_MembersInjector {
    private VipWebPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(VipWebPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VipWebPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VipWebPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VipWebPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
