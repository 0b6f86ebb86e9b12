/*
 * Four static methods each set one BbsMedalPresenter field directly from their argument. They
 * share no state and may run in any order. The direct field access means those fields must not be
 * private.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsMedalPresenter fields the component fills from the app component.
 */
public final class BbsMedalPresenter_MembersInjector {
    /**
     * No instances; only the static methods are meant to be called.
     */
    private BbsMedalPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsMedalPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsMedalPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsMedalPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsMedalPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
