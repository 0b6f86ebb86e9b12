package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;

import io.reactivex.functions.Consumer;

/**
 * The wait-pay list's pay reply: code 1001 only hides loading; every other code, failures included,
 * reaches showOrderPay with the full result.
 */
public final class PayOrderResultConsumer implements Consumer {
    public final PropTradeListWaitPayPresenter presenter;

    public PayOrderResultConsumer(PropTradeListWaitPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        OrderPayResult orderPayResult = (OrderPayResult) obj;
        if (orderPayResult.getCode() == 1001) {
            this.presenter.mRootView.hideLoading();
        } else {
            this.presenter.mRootView.showOrderPay(orderPayResult);
        }
    }
}
