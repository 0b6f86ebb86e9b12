/*
 * Delivers a consume-count result to the account-sell presenter's view; the same presenter is
 * shared with the account-sell error handler.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;

import io.reactivex.functions.Consumer;

public final class ConsumeNumResultConsumer implements Consumer {
    public final AccountSellPresenter presenter;

    public ConsumeNumResultConsumer(AccountSellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        GetConsumeNumResult numResult = (GetConsumeNumResult) o;
        // Code 0 shows the count result, 1001 only hides progress without any message, and every
        // other code, e.g. 2, toasts the server message.
        if (numResult.getCode() == 0)
            presenter.view.showConsumeNum(numResult);
        else if (numResult.getCode() == 1001)
            presenter.view.hideProgress();
        else
            presenter.view.showToast(numResult.getMessage());

    }
}
