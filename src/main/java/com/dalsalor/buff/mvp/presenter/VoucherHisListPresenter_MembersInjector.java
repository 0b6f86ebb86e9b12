package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VoucherHisListPresenter fields the component fills from the app component.
 */
public final class VoucherHisListPresenter_MembersInjector {
    private VoucherHisListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(VoucherHisListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VoucherHisListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VoucherHisListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VoucherHisListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
