package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawResultContract;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter has no logic of its own. The model and view go straight to the framework base
 * presenter.
 */
public class WithdrawResultPresenter extends com.jess.arms.mvp.BasePresenter<WithdrawResultContract.Model, WithdrawResultContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    d_2 appManager;

    public WithdrawResultPresenter(WithdrawResultContract.Model model, WithdrawResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
