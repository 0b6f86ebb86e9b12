/*
 * Connects the account trade record contract and view through the base presenter; it issues no
 * requests and keeps no state of its own, and its constructor and onDestroy only pass through to
 * the base class.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountRecordContract;
import com.dalsalor.buff.module.contract.AccountRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账号交易记录
 */
public class AccountRecordPresenter extends com.jess.arms.mvp.BasePresenter<AccountRecordContract,AccountRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountRecordPresenter(AccountRecordContract model,AccountRecordView rootView) {
        super(model,rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
