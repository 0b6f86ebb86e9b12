/*
 * Handles a FanInfoResult for AccountSellPresenter: code 0 passes it to showFanInfo, 1001 just
 * hides progress, and any other code toasts its message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;

import io.reactivex.functions.Consumer;

public final class AccountSellFanInfoConsumer implements Consumer {
    public final AccountSellPresenter presenter;

    public AccountSellFanInfoConsumer(AccountSellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        AccountSellPresenter presenter = this.presenter;
        // The cast throws ClassCastException if the stream emits anything other than a
        // FanInfoResult, and rootView is read without a null check.
        FanInfoResult it = (FanInfoResult) obj;
        if (it.getCode() == 0) {
            presenter.rootView.showFanInfo(it);
        } else if (it.getCode() == 1001) {
            presenter.rootView.hideProgress();
        } else {
            presenter.rootView.showToast(it.getMessage());
        }
    }
}
