/*
 * Holds the model and view for the forum mall screen and makes no requests of its own. It extends
 * the framework's BasePresenter rather than the compat_component one the sibling presenters use.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsMallContract;

import javax.inject.Inject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 论坛商城Presenter
 */

public class BbsMallPresenter extends BasePresenter<BbsMallContract.BbsMallModel, BbsMallContract.BbsMallView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BbsMallPresenter(BbsMallContract.BbsMallModel model, BbsMallContract.BbsMallView rootView) {
        super(model, rootView);
    }


    /**
     * Clears the injected references after the base teardown so the destroyed presenter no longer
     * keeps the Application, loader or manager reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
