/*
 * Places four shared dependencies into the m-prefixed fields of a MonthCardValidPeriodPresenter,
 * one static method per field. Each method is a single assignment with no validation and no return
 * value, so the order of calls does not matter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the MonthCardValidPeriodPresenter fields the component fills from the app component.
 */
public final class MonthCardValidPeriodPresenter_MembersInjector {
    /**
     * Private, so only the static methods are usable.
     */
    private MonthCardValidPeriodPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(MonthCardValidPeriodPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MonthCardValidPeriodPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MonthCardValidPeriodPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MonthCardValidPeriodPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
