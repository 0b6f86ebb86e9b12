package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MainPresenter fields the component fills from the app component.
 */
public final class MainPresenter_MembersInjector {
    private MainPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
