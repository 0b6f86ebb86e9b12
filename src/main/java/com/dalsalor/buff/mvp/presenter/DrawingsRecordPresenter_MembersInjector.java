package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the DrawingsRecordPresenter fields the component fills from the app component.
 */
public final class DrawingsRecordPresenter_MembersInjector {
    private DrawingsRecordPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(DrawingsRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DrawingsRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(DrawingsRecordPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(DrawingsRecordPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
