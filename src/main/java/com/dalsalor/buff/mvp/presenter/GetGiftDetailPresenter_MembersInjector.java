package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GetGiftDetailPresenter fields the component fills from the app component.
 */
public final class GetGiftDetailPresenter_MembersInjector {
    private GetGiftDetailPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(GetGiftDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(GetGiftDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GetGiftDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GetGiftDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
