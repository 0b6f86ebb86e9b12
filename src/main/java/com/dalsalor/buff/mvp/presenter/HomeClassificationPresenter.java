/*
 * A presenter that wires a model and view into the shared base class and adds no requests or state
 * handling of its own.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.HomeClassificationContractModel;
import com.dalsalor.buff.core.contract.IHomeClassificationView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomeClassificationPresenter extends BasePresenter<HomeClassificationContractModel, IHomeClassificationView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Passes model and view straight to the base presenter.
     */
    public HomeClassificationPresenter(HomeClassificationContractModel model, IHomeClassificationView rootView) {
        super(model, rootView);
    }

    /**
     * Adds nothing to the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
