/*
 * Passes a rebate-claim result to the join-rebate view: code 1001 ends the request through
 * onRequestComplete, and every other code, success and failure alike, goes to onClaimResult, which
 * has to check the code itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class JoinRebateInfoConsumer implements Consumer {
    public final JoinRebateInfoPresenter presenter;

    public JoinRebateInfoConsumer(JoinRebateInfoPresenter joinRebateInfoPresenter) {
        this.presenter = joinRebateInfoPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 1001) {
            this.presenter.view.onRequestComplete();
        } else {
            this.presenter.view.onClaimResult(baseResult);
        }
    }
}
