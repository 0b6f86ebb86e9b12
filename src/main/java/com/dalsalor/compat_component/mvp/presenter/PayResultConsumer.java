/*
 * Forwards an OrderPayResult to PropTradeListWaitPayPresenter's view: code 1001 hides loading, and
 * every other code, failures included, goes to showOrderPay with the whole result, so that method
 * must read the code itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import io.reactivex.functions.Consumer;

public final class PayResultConsumer implements Consumer<OrderPayResult> {
    public final PropTradeListWaitPayPresenter presenter;

    public PayResultConsumer(PropTradeListWaitPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(OrderPayResult orderDetailResult) throws Exception {
        if (orderDetailResult.getCode() == 1001){
            presenter.view.hideLoading();
        }else {
            presenter.view
                    .showOrderPay(orderDetailResult);
        }
    }
}
