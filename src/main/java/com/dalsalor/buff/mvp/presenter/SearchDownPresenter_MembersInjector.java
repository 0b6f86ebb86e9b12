/*
 * Static setters that fill a SearchDownPresenter's error handler, Application, imageLoader and
 * AppManager fields by direct assignment. Unlike some sibling presenters, this one's ImageLoader
 * field is named imageLoader. The calls may run in any order, and calling one again replaces the
 * earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the SearchDownPresenter fields the component fills from the app component.
 */
public final class SearchDownPresenter_MembersInjector {
    /**
     * Not meant to be created; only the static setters matter.
     */
    private SearchDownPresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(SearchDownPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(SearchDownPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SearchDownPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the AppManager exactly as passed, null included.
     */
    public static void injectAppManager(SearchDownPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
