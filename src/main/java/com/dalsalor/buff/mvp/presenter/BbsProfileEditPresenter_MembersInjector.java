/*
 * Fills four dependency fields of a BbsProfileEditPresenter, one static method per field, by
 * direct assignment onto the instance passed in. Nothing is checked or returned, and a repeated
 * call simply replaces the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsProfileEditPresenter fields the component fills from the app component.
 */
public final class BbsProfileEditPresenter_MembersInjector {
    private BbsProfileEditPresenter_MembersInjector() {
    }

    /**
     * A null handler is stored as is, leaving errorHandler null for the presenter.
     */
    public static void injectErrorHandler(BbsProfileEditPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsProfileEditPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsProfileEditPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsProfileEditPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
