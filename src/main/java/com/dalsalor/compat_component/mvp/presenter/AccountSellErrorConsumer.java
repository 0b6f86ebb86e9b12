/*
 * Handles a failed account-sell request by printing the stack trace, then showing a toast through
 * the presenter's view, but only when a view is still attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class AccountSellErrorConsumer implements Consumer {
    public final AccountSellPresenter presenter;

    public AccountSellErrorConsumer(AccountSellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        if (presenter.view != null)
            presenter.view.showToast("");
    }
}
