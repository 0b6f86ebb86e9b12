/*
 * Sets the errorHandler, application, appManager and imageLoader fields of a
 * GameInfoAccountPresenter, one static method per field, each doing a direct assignment. The
 * methods keep no state and do not depend on one another's order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GameInfoAccountPresenter fields the component fills from the app component.
 */
public final class GameInfoAccountPresenter_MembersInjector {
    /**
     * Private so the class serves only as a holder of static methods.
     */
    private GameInfoAccountPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(GameInfoAccountPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GameInfoAccountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(GameInfoAccountPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(GameInfoAccountPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
