/*
 * Assigns the errorHandler, application, imageLoader and appManager fields of a
 * PersonalCenterFragmentPresenter, one static method per field. The writes go straight to the
 * fields, skipping any logic in the presenter, and carry no null checks, so whatever is passed is
 * stored.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the PersonalCenterFragmentPresenter fields the component fills from the app component.
 */
public final class PersonalCenterFragmentPresenter_MembersInjector {
    /**
     * Private so the class cannot be instantiated.
     */
    private PersonalCenterFragmentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PersonalCenterFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PersonalCenterFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PersonalCenterFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PersonalCenterFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
