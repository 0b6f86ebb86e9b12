package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PublishCommentPresenter fields the component fills from the app component.
 */
public final class PublishCommentPresenter_MembersInjector {
    private PublishCommentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PublishCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PublishCommentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PublishCommentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PublishCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
