package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the RebateAppendListFragmentPresenter fields the component fills from the app component.
 */
public final class RebateAppendListFragmentPresenter_MembersInjector {
    private RebateAppendListFragmentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(RebateAppendListFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RebateAppendListFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RebateAppendListFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RebateAppendListFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
