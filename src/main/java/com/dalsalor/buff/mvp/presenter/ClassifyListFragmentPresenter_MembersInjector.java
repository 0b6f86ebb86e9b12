/*
 * Assigns the four app-wide dependencies onto a ClassifyListFragmentPresenter, one static method
 * per field, writing the field directly rather than through a method on the presenter. The target
 * fields must be visible to this package for these writes to compile.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ClassifyListFragmentPresenter fields the component fills from the app component.
 */
public final class ClassifyListFragmentPresenter_MembersInjector {
    private ClassifyListFragmentPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ClassifyListFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ClassifyListFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ClassifyListFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Overwrites appManager on every call; no earlier value is kept.
     */
    public static void injectAppManager(ClassifyListFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
