/*
 * Pairs the welcome screen's model and view with the jess.arms base presenter and adds no requests
 * or state of its own; onDestroy only defers to the base class.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WelcomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WelcomePresenter extends com.jess.arms.mvp.BasePresenter<WelcomeContract.Model,WelcomeContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
