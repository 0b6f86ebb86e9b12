/*
 * The recharge result consumer. Code 1001 only hides the loading indicator, and every other code,
 * 0 included, hands the full BaseResult to showResult without any further check here.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class RechargeResultConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargeResultConsumer(RechargePresenter rechargePresenter) {
        this.presenter = rechargePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult it = (BaseResult) obj;
        if (it.getCode() == 1001) {
            this.presenter.view.hideLoading();
        } else {
            this.presenter.view.showResult(it);
        }
    }
}
