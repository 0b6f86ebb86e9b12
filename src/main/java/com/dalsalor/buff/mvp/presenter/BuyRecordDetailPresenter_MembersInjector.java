package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BuyRecordDetailPresenter fields the component fills from the app component.
 */
public final class BuyRecordDetailPresenter_MembersInjector {
    private BuyRecordDetailPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BuyRecordDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(BuyRecordDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(BuyRecordDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BuyRecordDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
