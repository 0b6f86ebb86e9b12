/*
 * Routes a join rebate info result to the presenter's view. Code 1001 calls onRequestComplete, and
 * every other code, including 0, is handed whole to onRebateResult with the code still inside it.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class JoinRebateInfoResultConsumer implements Consumer {
    public final JoinRebateInfoPresenter presenter;

    public JoinRebateInfoResultConsumer(JoinRebateInfoPresenter joinRebateInfoPresenter) {
        this.presenter = joinRebateInfoPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 1001) {
            this.presenter.mRootView.onRequestComplete();
        } else {
            this.presenter.mRootView.onRebateResult(baseResult);
        }
    }
}
