package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the LimitTimeDiscountPresenter fields the component fills from the app component.
 */
public final class LimitTimeDiscountPresenter_MembersInjector {
    private LimitTimeDiscountPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(LimitTimeDiscountPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LimitTimeDiscountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LimitTimeDiscountPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LimitTimeDiscountPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
