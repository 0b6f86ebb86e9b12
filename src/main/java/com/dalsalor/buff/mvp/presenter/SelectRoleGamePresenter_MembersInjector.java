/*
 * Static setters that assign the shared error handler, Application, ImageLoader and AppManager to
 * a SelectRoleGamePresenter's fields. Each writes one field and reads nothing else, so no call
 * order is needed. A field that is never set keeps the value the presenter gave it.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the SelectRoleGamePresenter fields the component fills from the app component.
 */
public final class SelectRoleGamePresenter_MembersInjector {
    /**
     * Private: the class holds only static setters.
     */
    private SelectRoleGamePresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(SelectRoleGamePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(SelectRoleGamePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Direct assignment with no check, so a null loader is stored as null.
     */
    public static void injectImageLoader(SelectRoleGamePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SelectRoleGamePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
