package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateListPresenter fields the component fills from the app component.
 */
public final class RebateListPresenter_MembersInjector {
    private RebateListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
