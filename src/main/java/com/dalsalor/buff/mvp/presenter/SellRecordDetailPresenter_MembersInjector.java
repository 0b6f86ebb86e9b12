package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the SellRecordDetailPresenter fields the component fills from the app component.
 */
public final class SellRecordDetailPresenter_MembersInjector {
    private SellRecordDetailPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(SellRecordDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(SellRecordDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SellRecordDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SellRecordDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
