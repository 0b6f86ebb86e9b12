/*
 * Sets each of four BbsFansListPresenter fields through its own static method. The assignments are
 * plain and unchecked, so null is kept as null. Because none of the methods reads the others'
 * fields, they may be called in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsFansListPresenter fields the component fills from the app component.
 */
public final class BbsFansListPresenter_MembersInjector {
    /**
     * Private, so no instance of this helper is ever made.
     */
    private BbsFansListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsFansListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsFansListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsFansListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsFansListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
