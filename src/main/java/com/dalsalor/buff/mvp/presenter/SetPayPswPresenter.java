package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.SetPayPswApi;
import com.dalsalor.buff.module.contract.SetPayPswView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter sends no requests of its own. It only holds the model and view and passes
 * onDestroy to BasePresenter.
 */
public class SetPayPswPresenter extends BasePresenter<SetPayPswApi, SetPayPswView> {

    public SetPayPswPresenter(SetPayPswApi model, SetPayPswView rootView) {
        super(model, rootView);
    }

    RxErrorHandler rxErrorHandler;
    Application application;
    c_2 imageLoader;
    d_2 appManager;



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    

}
