/*
 * Holds a DTContract model and a DTView and makes no requests of its own. It extends the arms
 * BasePresenter directly, only passing the constructor arguments and onDestroy through to it.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.base.contract.DTContract;
import com.dalsalor.buff.base.contract.DTView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DTPresenter extends com.jess.arms.mvp.BasePresenter<DTContract,DTView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DTPresenter(DTContract model, DTView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
