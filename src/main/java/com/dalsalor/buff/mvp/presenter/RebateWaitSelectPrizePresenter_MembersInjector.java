package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateWaitSelectPrizePresenter fields the component fills from the app component.
 */
public final class RebateWaitSelectPrizePresenter_MembersInjector {
    private RebateWaitSelectPrizePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateWaitSelectPrizePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateWaitSelectPrizePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateWaitSelectPrizePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateWaitSelectPrizePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
