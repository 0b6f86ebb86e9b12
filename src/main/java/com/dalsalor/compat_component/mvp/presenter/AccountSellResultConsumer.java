/*
 * Routes a SellAccountResult to the AccountSellPresenter's c by its code: 0 goes to
 * showSellAccount, and any other code first calls onSellAccountFailed and then onLoginExpired or
 * showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;


import io.reactivex.functions.Consumer;

public final class AccountSellResultConsumer implements Consumer {
    public final AccountSellPresenter presenter;

    public AccountSellResultConsumer(AccountSellPresenter accountSellPresenter, boolean flag) {
        this.presenter = accountSellPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        SellAccountResult result = (SellAccountResult) obj;
        int code = result.getCode();
        if (code == 0) {
            this.presenter.c.showSellAccount(result);
        } else {
            // This runs before the specific handler for every non-zero code, so code 1001 triggers
            // both it and onLoginExpired.
            this.presenter.c.onSellAccountFailed();
            if (result.getCode() == 1001) {
                this.presenter.c.onLoginExpired();
            } else {
                this.presenter.c.showError(result.getMessage());
            }
        }
    }
}
