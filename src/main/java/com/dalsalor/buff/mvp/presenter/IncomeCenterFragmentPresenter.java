/*
 * Hands its model and view to BasePresenter and sends no requests of its own. onDestroy only calls
 * the base teardown, so apart from its type arguments the class behaves exactly like
 * BasePresenter.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.app.contract.IncomeCenterFragmentContract;
import com.dalsalor.buff.app.contract.IncomeCenterFragmentView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class IncomeCenterFragmentPresenter extends BasePresenter<IncomeCenterFragmentContract, IncomeCenterFragmentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IncomeCenterFragmentPresenter(IncomeCenterFragmentContract model, IncomeCenterFragmentView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
