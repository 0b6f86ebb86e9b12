package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the SetPayPswPresenter fields the component fills from the app component.
 */
public final class SetPayPswPresenter_MembersInjector {
    private SetPayPswPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(SetPayPswPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(SetPayPswPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SetPayPswPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SetPayPswPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
