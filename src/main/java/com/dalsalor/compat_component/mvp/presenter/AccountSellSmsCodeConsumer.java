/*
 * Applies the same three-way routing as the fan-info handler, but to a BaseResult: code 0 goes to
 * showResult, 1001 hides progress, and any other code toasts the server message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class AccountSellSmsCodeConsumer implements Consumer {
    public final AccountSellPresenter presenter;

    public AccountSellSmsCodeConsumer(AccountSellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        AccountSellPresenter presenter = this.presenter;
        // rootView is dereferenced directly, so the view must still be attached when this runs.
        BaseResult it = (BaseResult) obj;
        if (it.getCode() == 0) {
            presenter.rootView.showResult(it);
        } else if (it.getCode() == 1001) {
            presenter.rootView.hideProgress();
        } else {
            presenter.rootView.showToast(it.getMessage());
        }
    }
}
