package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.base.contract.DTContract;
import com.dalsalor.buff.base.contract.DTView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Extends the framework BasePresenter directly rather than this package's, and makes no requests
 * of its own.
 */
public class DTPresenter extends com.jess.arms.mvp.BasePresenter<DTContract,DTView> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    d_2 appManager;

    public DTPresenter(DTContract model, DTView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
