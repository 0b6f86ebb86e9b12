package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GoodsDetailPresenter fields the component fills from the app component.
 */
public final class GoodsDetailPresenter_MembersInjector {
    private GoodsDetailPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(GoodsDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(GoodsDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GoodsDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GoodsDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
