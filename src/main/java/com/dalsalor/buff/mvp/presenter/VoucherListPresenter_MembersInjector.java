/*
 * Static setters that put the error handler, Application, ImageLoader and AppManager into a
 * VoucherListPresenter. Each writes one field directly and touches nothing else, so the order of
 * calls does not matter. A field whose setter never runs keeps its prior value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VoucherListPresenter fields the component fills from the app component.
 */
public final class VoucherListPresenter_MembersInjector {
    /**
     * Not instantiable; the setters are static.
     */
    private VoucherListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(VoucherListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VoucherListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Direct assignment, so null is stored unchanged.
     */
    public static void injectImageLoader(VoucherListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VoucherListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
