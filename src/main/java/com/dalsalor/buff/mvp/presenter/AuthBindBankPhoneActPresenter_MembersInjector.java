package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the AuthBindBankPhoneActPresenter fields the component fills from the app component.
 */
public final class AuthBindBankPhoneActPresenter_MembersInjector {
    private AuthBindBankPhoneActPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(AuthBindBankPhoneActPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(AuthBindBankPhoneActPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(AuthBindBankPhoneActPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(AuthBindBankPhoneActPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
