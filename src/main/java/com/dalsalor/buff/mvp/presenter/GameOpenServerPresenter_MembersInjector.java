package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GameOpenServerPresenter fields the component fills from the app component.
 */
public final class GameOpenServerPresenter_MembersInjector {
    private GameOpenServerPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(GameOpenServerPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(GameOpenServerPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GameOpenServerPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GameOpenServerPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
