package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateInfoPresenter fields the component fills from the app component.
 */
public final class RebateInfoPresenter_MembersInjector {
    private RebateInfoPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
