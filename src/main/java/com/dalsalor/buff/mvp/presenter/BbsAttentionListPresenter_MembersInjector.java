/*
 * Each of the four static methods writes one dependency straight into a BbsAttentionListPresenter
 * field: errorHandler, application, imageLoader or appManager. The methods share no state and can
 * run in any order. These assignments compile only because those presenter fields are visible
 * within this package.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsAttentionListPresenter fields the component fills from the app component.
 */
public final class BbsAttentionListPresenter_MembersInjector {
    /**
     * No instances; callers use the static methods directly.
     */
    private BbsAttentionListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsAttentionListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsAttentionListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsAttentionListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsAttentionListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
