/*
 * Routes a rebate account result to the main view. Code 1001 hides progress, and any other code
 * shows the result together with the account type given at construction.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;

import io.reactivex.functions.Consumer;

public final class RebateAccountResultConsumer implements Consumer {
    public final MainPresenter presenter;
    /**
     * Set once in the constructor and passed back unchanged to showRebateAccount, so the view
     * receives the type alongside each result.
     */
    public final int accountType;

    public RebateAccountResultConsumer(MainPresenter mainPresenter, int i) {
        this.presenter = mainPresenter;
        this.accountType = i;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        GetRebateAccountResult getRebateAccountResult = (GetRebateAccountResult) obj;
        if (getRebateAccountResult.getCode() == 1001) {
            this.presenter.mRootView.hideProgress();
        } else {
            this.presenter.mRootView.showRebateAccount(getRebateAccountResult, this.accountType);
        }
    }
}
