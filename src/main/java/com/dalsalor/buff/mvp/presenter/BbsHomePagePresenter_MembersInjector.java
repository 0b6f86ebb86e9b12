/*
 * Each static method here assigns one dependency directly to a BbsHomePagePresenter field. The
 * four are independent, so order does not matter. Nothing is validated, and the presenter fields
 * must be visible within this package for this to compile.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsHomePagePresenter fields the component fills from the app component.
 */
public final class BbsHomePagePresenter_MembersInjector {
    /**
     * No instances are created; the class is a holder for static methods.
     */
    private BbsHomePagePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsHomePagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsHomePagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsHomePagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsHomePagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
