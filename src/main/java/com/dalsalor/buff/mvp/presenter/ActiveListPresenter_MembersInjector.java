package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ActiveListPresenter fields the component fills from the app component.
 */
public final class ActiveListPresenter_MembersInjector {
    private ActiveListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ActiveListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ActiveListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ActiveListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ActiveListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
