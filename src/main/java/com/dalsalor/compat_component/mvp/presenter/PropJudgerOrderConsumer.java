/*
 * Delivers a PropJudgerOrderResult to the view of the wait-delivery prop-trade list presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;

import io.reactivex.functions.Consumer;

public final class PropJudgerOrderConsumer implements Consumer {
    public final PropTradeListWaitDeliveryPresenter presenter;

    public PropJudgerOrderConsumer(PropTradeListWaitDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        PropJudgerOrderResult result = (PropJudgerOrderResult)o;
        // Code 1001 only hides loading; every other code, success or not, hands the full result to
        // showJudgerOrder.
        if (result.getCode() == 1001)
            presenter.view.hideLoading();
        else
            presenter.view.showJudgerOrder(result);

    }
}
