/*
 * Delivers an order-pay result to the prop-trade-details presenter's view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;

import io.reactivex.functions.Consumer;

public final class OrderPayConsumer implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public OrderPayConsumer(PropTradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        OrderPayResult result = (OrderPayResult)o;
        // Only 1001 is special and just hides progress; every other code, including 0 and
        // failures, goes to showPayResult along with the whole result.
        if (result.getCode() == 1001)
            presenter.view.hideProgress();
        else
            presenter.view.showPayResult(result);
    }
}
