package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AccBindFanPresenter fields the component fills from the app component.
 */
public final class AccBindFanPresenter_MembersInjector {
    private AccBindFanPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AccBindFanPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectMApplication(AccBindFanPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectAppManager(AccBindFanPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AccBindFanPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
