/*
 * Holds no request logic. It only joins the published-post model and view through the base
 * presenter, and on destroy it clears four reference fields after the base teardown.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.PublishedPostContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class PublishedPostPresenter extends BasePresenter<PublishedPostContract.Model, PublishedPostContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager appManager;

    public PublishedPostPresenter(PublishedPostContract.Model model, PublishedPostContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the local references are dropped.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.cacheManager = null;
        this.application = null;
    }
}
