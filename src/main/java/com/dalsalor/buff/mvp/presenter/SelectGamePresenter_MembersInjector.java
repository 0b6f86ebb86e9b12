package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the SelectGamePresenter fields the component fills from the app component.
 */
public final class SelectGamePresenter_MembersInjector {
    private SelectGamePresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(SelectGamePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(SelectGamePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SelectGamePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SelectGamePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
