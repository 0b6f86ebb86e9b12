package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GameInfoWelfarePresenter fields the component fills from the app component.
 */
public final class GameInfoWelfarePresenter_MembersInjector {
    private GameInfoWelfarePresenter_MembersInjector() {
    }

    public static void injectErrorHandler(GameInfoWelfarePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GameInfoWelfarePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GameInfoWelfarePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GameInfoWelfarePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
