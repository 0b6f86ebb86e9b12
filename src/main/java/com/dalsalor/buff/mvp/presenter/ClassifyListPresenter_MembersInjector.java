/*
 * Puts the error handler, application, image loader and app manager into a ClassifyListPresenter
 * by plain field writes, one static method each. The presenter is not consulted or validated, so
 * whatever is passed, null included, ends up in the field.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ClassifyListPresenter fields the component fills from the app component.
 */
public final class ClassifyListPresenter_MembersInjector {
    /**
     * Not instantiable; only the static methods are used.
     */
    private ClassifyListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(ClassifyListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ClassifyListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ClassifyListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ClassifyListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
