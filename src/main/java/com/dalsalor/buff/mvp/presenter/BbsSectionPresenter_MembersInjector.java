/*
 * Static setters that place the shared RxErrorHandler, Application, ImageLoader and AppManager
 * into the matching fields of a given BbsSectionPresenter. Each call touches one field only, so
 * the four are independent and their order does not matter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsSectionPresenter fields the component fills from the app component.
 */
public final class BbsSectionPresenter_MembersInjector {
    /**
     * Hidden constructor; the class only groups static methods.
     */
    private BbsSectionPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsSectionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsSectionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsSectionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsSectionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
