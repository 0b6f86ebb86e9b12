/*
 * Routes an order payment result on the full trade list. Code 1001 hides the view's progress, and
 * any other code passes the result to showPayResult. Unlike the buy record detail pay consumer,
 * this one does not stop a loading dialog.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;

import io.reactivex.functions.Consumer;

public final class PropTradeListAllPayConsumer implements Consumer {
    public final PropTradeListAllPresenter presenter;

    public PropTradeListAllPayConsumer(PropTradeListAllPresenter propTradeListAllPresenter) {
        this.presenter = propTradeListAllPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        OrderPayResult orderPayResult = (OrderPayResult) obj;
        if (orderPayResult.getCode() == 1001) {
            this.presenter.mRootView.hideProgress();
        } else {
            this.presenter.mRootView.showPayResult(orderPayResult);
        }
    }
}
