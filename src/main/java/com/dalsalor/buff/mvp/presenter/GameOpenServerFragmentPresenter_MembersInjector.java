package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the GameOpenServerFragmentPresenter fields the component fills from the app component.
 */
public final class GameOpenServerFragmentPresenter_MembersInjector {
    private GameOpenServerFragmentPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(GameOpenServerFragmentPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(GameOpenServerFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GameOpenServerFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GameOpenServerFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
