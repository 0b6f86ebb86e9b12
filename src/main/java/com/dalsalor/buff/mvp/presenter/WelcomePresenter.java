package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WelcomeContract;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter holds no logic of its own. It only passes the model and view to the framework
 * base presenter.
 */
public class WelcomePresenter extends com.jess.arms.mvp.BasePresenter<WelcomeContract.Model,WelcomeContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    d_2 appManager;

    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
