package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the JoinRebateInfoPresenter fields the component fills from the app component.
 */
public final class JoinRebateInfoPresenter_MembersInjector {
    private JoinRebateInfoPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(JoinRebateInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(JoinRebateInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(JoinRebateInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(JoinRebateInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
