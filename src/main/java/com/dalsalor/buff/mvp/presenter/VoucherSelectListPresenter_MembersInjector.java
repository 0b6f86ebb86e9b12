package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VoucherSelectListPresenter fields the component fills from the app component.
 */
public final class VoucherSelectListPresenter_MembersInjector {
    private VoucherSelectListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(VoucherSelectListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VoucherSelectListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VoucherSelectListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VoucherSelectListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
