package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the DrawingsPresenter fields the component fills from the app component.
 */
public final class DrawingsPresenter_MembersInjector {
    private DrawingsPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(DrawingsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DrawingsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(DrawingsPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(DrawingsPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
