/*
 * Presenter for a set-payment-password screen. It holds the model and view passed to its
 * constructor but sends no requests, and onDestroy only calls the base cleanup.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.SetPayPswApi;
import com.dalsalor.buff.module.contract.SetPayPswView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SetPayPswPresenter extends BasePresenter<SetPayPswApi, SetPayPswView> {

    public SetPayPswPresenter(SetPayPswApi model, SetPayPswView rootView) {
        super(model, rootView);
    }

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    

}
