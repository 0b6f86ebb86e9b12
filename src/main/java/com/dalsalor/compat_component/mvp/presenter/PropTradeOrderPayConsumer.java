/*
 * Routes an order-pay response on the trade-confirm screen: code 1001 shows the loading state, and
 * every other code, success or not, goes to showOrderPay, which has to check the code itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;

import io.reactivex.functions.Consumer;

public final class PropTradeOrderPayConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;

    public PropTradeOrderPayConsumer(PropTradeConfirmPresenter propTradeConfirmPresenter) {
        this.presenter = propTradeConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        OrderPayResult orderPayResult = (OrderPayResult) obj;
        if (orderPayResult.getCode() == 1001) {
            this.presenter.view.showOrderLoading();
        } else {
            // The view is used without a null check, so it must be set when the result arrives.
            this.presenter.view.showOrderPay(orderPayResult);
        }
    }
}
