package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.HomeClassificationContractModel;
import com.dalsalor.buff.core.contract.IHomeClassificationView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no requests. It only passes the model and view to BasePresenter.
 */
public class HomeClassificationPresenter extends BasePresenter<HomeClassificationContractModel, IHomeClassificationView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    c_2 imageLoader;
    d_2 appManager;

    public HomeClassificationPresenter(HomeClassificationContractModel model, IHomeClassificationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
