package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the WebPresenter fields the component fills from the app component.
 */
public final class WebPresenter_MembersInjector {
    private WebPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(WebPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WebPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WebPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WebPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
