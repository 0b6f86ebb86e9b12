package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the VoucherRecordPresenter fields the component fills from the app component.
 */
public final class VoucherRecordPresenter_MembersInjector {
    private VoucherRecordPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(VoucherRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VoucherRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VoucherRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VoucherRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
