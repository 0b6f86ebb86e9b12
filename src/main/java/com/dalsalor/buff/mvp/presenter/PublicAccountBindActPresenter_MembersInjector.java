package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PublicAccountBindActPresenter fields the component fills from the app component.
 */
public final class PublicAccountBindActPresenter_MembersInjector {
    private PublicAccountBindActPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PublicAccountBindActPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PublicAccountBindActPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PublicAccountBindActPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PublicAccountBindActPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
