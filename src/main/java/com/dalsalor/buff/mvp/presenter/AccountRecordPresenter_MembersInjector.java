/*
 * Provides four static setters, one per dependency, and each assigns the value passed straight
 * into the matching AccountRecordPresenter field. The setters do not depend on each other, so any
 * order works, and a null argument is stored as it is.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AccountRecordPresenter fields the component fills from the app component.
 */
public final class AccountRecordPresenter_MembersInjector {
    /**
     * Private, so the class serves only as a holder for its static methods.
     */
    private AccountRecordPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AccountRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
