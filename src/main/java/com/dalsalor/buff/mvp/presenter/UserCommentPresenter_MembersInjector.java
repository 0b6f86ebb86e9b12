/*
 * Static setters that write a UserCommentPresenter's fields for the error handler, the
 * Application, an ImageLoader and the AppManager. On this presenter the handler goes into
 * errorHandler and the loader into cache. Each call is independent and simply overwrites its
 * field.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the UserCommentPresenter fields the component fills from the app component.
 */
public final class UserCommentPresenter_MembersInjector {
    /**
     * Private so the class is never created.
     */
    private UserCommentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(UserCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UserCommentPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader is stored under the field name cache.
     */
    public static void injectCache(UserCommentPresenter instance, ImageLoader cache) {
        instance.cache = cache;
    }

    public static void injectAppManager(UserCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
