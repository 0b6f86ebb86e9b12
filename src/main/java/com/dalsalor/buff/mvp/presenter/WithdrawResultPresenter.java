/*
 * Pairs the withdrawal-result screen's model and view with the jess.arms base presenter and adds
 * no requests or state of its own; onDestroy only defers to the base class.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithdrawResultPresenter extends com.jess.arms.mvp.BasePresenter<WithdrawResultContract.Model, WithdrawResultContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WithdrawResultPresenter(WithdrawResultContract.Model model, WithdrawResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
