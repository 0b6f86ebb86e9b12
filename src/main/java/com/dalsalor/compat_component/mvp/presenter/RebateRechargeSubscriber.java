/*
 * Forwards a BaseResult from RebateListPresenter's request: code 1001 hides progress, and any
 * other code goes to showActionResult with the whole result, so the view decides between success
 * and failure.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class RebateRechargeSubscriber implements Consumer<BaseResult> {
    public final RebateListPresenter presenter;

    public RebateRechargeSubscriber(RebateListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseResult baseResult) throws Exception {
        if (baseResult.getCode() == 1001){
            presenter.view.hideProgress();
        }else {
            presenter.view.showActionResult(baseResult);
        }
    }
}
