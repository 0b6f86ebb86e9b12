/*
 * Delivers a recharge-balance BaseResult to the recharge-balance presenter's view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class RechargeBalanceResultConsumer implements Consumer {
    public final RechargeBalancePresenter presenter;

    public RechargeBalanceResultConsumer(RechargeBalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResult result = (BaseResult)o;
        // Code 0 shows the result, 1001 only hides loading, and any other code, e.g. 1002, passes
        // the server message to showError.
        if (result.getCode() == 0)
            presenter.view.showResult(result);
        else if (result.getCode() == 1001)
            presenter.view.hideLoading();
        else
            presenter.view.showError(result.getMessage());
    }
}
