package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GameInfoOpenServicePresenter fields the component fills from the app component.
 */
public final class GameInfoOpenServicePresenter_MembersInjector {
    private GameInfoOpenServicePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(GameInfoOpenServicePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GameInfoOpenServicePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GameInfoOpenServicePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GameInfoOpenServicePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
