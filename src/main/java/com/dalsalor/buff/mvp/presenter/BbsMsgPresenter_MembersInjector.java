/*
 * Assigns the four dependencies of a BbsMsgPresenter, errorHandler, application, imageLoader and
 * appManager, one per static method. The methods are independent of each other and pass each value
 * through unchecked, so null stays null.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the BbsMsgPresenter fields the component fills from the app component.
 */
public final class BbsMsgPresenter_MembersInjector {
    /**
     * Private constructor keeps this a static-only helper.
     */
    private BbsMsgPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(BbsMsgPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BbsMsgPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BbsMsgPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BbsMsgPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
