/*
 * Writes four dependencies into a HomeTestOpenFragmentPresenter, one static method per field, each
 * a direct assignment to a field that must be accessible from this package. The error handler goes
 * into rxErrorHandler; nothing is validated, and a later call overwrites an earlier one.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the HomeTestOpenFragmentPresenter fields the component fills from the app component.
 */
public final class HomeTestOpenFragmentPresenter_MembersInjector {
    /**
     * Only static methods are used, so construction is blocked.
     */
    private HomeTestOpenFragmentPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(HomeTestOpenFragmentPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(HomeTestOpenFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomeTestOpenFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomeTestOpenFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
