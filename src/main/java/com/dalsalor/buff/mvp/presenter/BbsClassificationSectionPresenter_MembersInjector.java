/*
 * Assigns errorHandler, application, imageLoader and appManager on a
 * BbsClassificationSectionPresenter, one static method per field. No method checks its argument,
 * so a null is stored as it is. No method reads another field, so the call order does not matter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsClassificationSectionPresenter fields the component fills from the app component.
 */
public final class BbsClassificationSectionPresenter_MembersInjector {
    /**
     * Private constructor; the class exists only for its static injection methods.
     */
    private BbsClassificationSectionPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsClassificationSectionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsClassificationSectionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsClassificationSectionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsClassificationSectionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
