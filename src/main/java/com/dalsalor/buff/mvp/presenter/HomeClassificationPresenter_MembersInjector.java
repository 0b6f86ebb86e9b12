/*
 * Static setters that write the RxErrorHandler, Application, ImageLoader and AppManager into a
 * HomeClassificationPresenter; here the error handler field is named rxErrorHandler, so its setter
 * is injectRxErrorHandler rather than injectErrorHandler. Each method is one field assignment.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the HomeClassificationPresenter fields the component fills from the app component.
 */
public final class HomeClassificationPresenter_MembersInjector {
    /**
     * Private constructor blocks instantiation.
     */
    private HomeClassificationPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(HomeClassificationPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(HomeClassificationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomeClassificationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Replaces any appManager already on the instance.
     */
    public static void injectAppManager(HomeClassificationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
