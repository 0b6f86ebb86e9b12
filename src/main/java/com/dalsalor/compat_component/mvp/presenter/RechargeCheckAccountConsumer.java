/*
 * Handles a CheckGetAccountResult for RechargePresenter: code 1001 calls hideLoading, and every
 * other code, success or not, is passed whole to showCheckAccount.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;

import io.reactivex.functions.Consumer;

public final class RechargeCheckAccountConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargeCheckAccountConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RechargePresenter presenter = this.presenter;
        CheckGetAccountResult it = (CheckGetAccountResult) obj;
        // Unlike most result consumers here, success is never tested; for example, code 0 and code
        // 7 both reach showCheckAccount.
        if (it.getCode() == 1001) {
            presenter.rootView.hideLoading();
        } else {
            presenter.rootView.showCheckAccount(it);
        }
    }
}
