/*
 * Static setters that fill a VipDiscountPresenter's errorHandler, application, imageLoader and
 * appManager fields by plain assignment. The four setters share no state and may run in any order.
 * A repeated call replaces what the earlier one wrote.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VipDiscountPresenter fields the component fills from the app component.
 */
public final class VipDiscountPresenter_MembersInjector {
    /**
     * Private constructor; only the static setters are used.
     */
    private VipDiscountPresenter_MembersInjector() {
    }

    /**
     * Stores the handler as passed, without a null check.
     */
    public static void injectErrorHandler(VipDiscountPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VipDiscountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VipDiscountPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VipDiscountPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
