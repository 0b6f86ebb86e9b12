/*
 * Stores a rebate result on the recharge presenter and shows it on that presenter's view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult;

import io.reactivex.functions.Consumer;

public final class RechargeRebateResultConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargeRebateResultConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        GetRebateResult result = (GetRebateResult)o;
        // Code 1001 only hides progress, so any rebateResult stored earlier stays in place.
        if (result.getCode() == 1001) {
            presenter.view.hideProgress();
        } else {
            // Every other code, not only 0, replaces the presenter's stored rebateResult before
            // the view is told, so later presenter code reads this result.
            presenter.rebateResult = result;
            presenter.view.showRebate(result);
        }

    }
}
