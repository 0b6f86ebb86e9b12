/*
 * Each static method stores one passed dependency directly in a BbsPersonalCenterHimPresenter
 * field: errorHandler, application, imageLoader or appManager. The four do not depend on each
 * other, so any call order gives the same result, and nothing checks the arguments, so nulls are
 * kept.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsPersonalCenterHimPresenter fields the component fills from the app component.
 */
public final class BbsPersonalCenterHimPresenter_MembersInjector {
    /**
     * Private, so the class holds static methods only and is never instantiated.
     */
    private BbsPersonalCenterHimPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsPersonalCenterHimPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsPersonalCenterHimPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsPersonalCenterHimPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsPersonalCenterHimPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
