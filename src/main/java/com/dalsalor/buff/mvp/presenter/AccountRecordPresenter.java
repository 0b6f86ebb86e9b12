package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountRecordContract;
import com.dalsalor.buff.module.contract.AccountRecordView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账号交易记录
 */
public class AccountRecordPresenter extends com.jess.arms.mvp.BasePresenter<AccountRecordContract,AccountRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    d_2 appManager;

    /**
     * This presenter issues no requests; onDestroy only defers to the base class.
     */
    public AccountRecordPresenter(AccountRecordContract model,AccountRecordView rootView) {
        super(model,rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
