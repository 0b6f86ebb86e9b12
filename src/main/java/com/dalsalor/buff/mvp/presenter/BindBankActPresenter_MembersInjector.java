package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BindBankActPresenter fields the component fills from the app component.
 */
public final class BindBankActPresenter_MembersInjector {
    private BindBankActPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(BindBankActPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(BindBankActPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BindBankActPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BindBankActPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
