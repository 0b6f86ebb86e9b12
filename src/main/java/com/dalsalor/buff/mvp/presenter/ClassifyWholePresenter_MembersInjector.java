package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ClassifyWholePresenter fields the component fills from the app component.
 */
public final class ClassifyWholePresenter_MembersInjector {
    private ClassifyWholePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ClassifyWholePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ClassifyWholePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ClassifyWholePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ClassifyWholePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
