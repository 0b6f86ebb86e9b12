/*
 * Presenter binding AccountRecordContract to AccountRecordView through
 * com.jess.arms.mvp.BasePresenter; it adds no requests, and onDestroy only runs the base cleanup.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountRecordView;
import app.mvp.contract.AccountRecordContract;

public class AccountRecordPresenter extends com.jess.arms.mvp.BasePresenter<AccountRecordContract, AccountRecordView> {


    public AccountRecordPresenter(AccountRecordContract model, AccountRecordView rootView) {
        super(model, rootView);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
