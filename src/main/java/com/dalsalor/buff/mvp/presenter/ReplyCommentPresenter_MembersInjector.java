package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ReplyCommentPresenter fields the component fills from the app component.
 */
public final class ReplyCommentPresenter_MembersInjector {
    private ReplyCommentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ReplyCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ReplyCommentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ReplyCommentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ReplyCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
