/*
 * Injects four shared objects into a GameInfoPresenter by writing each straight into its field
 * from a static method. No method reads the presenter's state, so the calls are independent of
 * order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GameInfoPresenter fields the component fills from the app component.
 */
public final class GameInfoPresenter_MembersInjector {
    private GameInfoPresenter_MembersInjector() {
    }

    /**
     * Stores the handler without checking it; null yields a null errorHandler.
     */
    public static void injectErrorHandler(GameInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GameInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GameInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GameInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
