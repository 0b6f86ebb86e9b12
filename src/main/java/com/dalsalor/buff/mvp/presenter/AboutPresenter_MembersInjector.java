package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AboutPresenter fields the component fills from the app component.
 */
public final class AboutPresenter_MembersInjector {
    private AboutPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectMApplication(AboutPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectAppManager(AboutPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AboutPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
