package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RegisterLoginPresenter fields the component fills from the app component.
 */
public final class RegisterLoginPresenter_MembersInjector {
    private RegisterLoginPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RegisterLoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RegisterLoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RegisterLoginPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RegisterLoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
