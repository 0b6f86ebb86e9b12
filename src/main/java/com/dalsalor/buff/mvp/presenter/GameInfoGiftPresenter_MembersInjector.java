package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GameInfoGiftPresenter fields the component fills from the app component.
 */
public final class GameInfoGiftPresenter_MembersInjector {
    private GameInfoGiftPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(GameInfoGiftPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GameInfoGiftPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GameInfoGiftPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GameInfoGiftPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
