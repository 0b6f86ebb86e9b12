package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the TopicListPresenter fields the component fills from the app component.
 */
public final class TopicListPresenter_MembersInjector {
    private TopicListPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(TopicListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(TopicListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TopicListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TopicListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
