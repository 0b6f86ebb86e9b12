/*
 * Routes a create-order result from the buy-account presenter to its view by result code, and
 * returns without doing anything when no view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;

import io.reactivex.functions.Consumer;

public final class BuyAccountOrderConsumer implements Consumer {
    public final BuyAccountPresenter presenter;

    public BuyAccountOrderConsumer(BuyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        CreateOrderResult result = (CreateOrderResult)o;
        if (presenter.view == null)
            return;
        // Code 0 passes the whole result to showCreateOrder, 1001 only hides progress, 1030 calls
        // onOrderCreated without the result, and any other code, e.g. 500, toasts the server
        // message.
        if (result.getCode() == 0)
            presenter.view.showCreateOrder(result);
        else if (result.getCode() == 1001)
            presenter.view.hideProgress();
        else if (result.getCode() == 1030)
            presenter.view.onOrderCreated();
        else
            presenter.view.showToast(result.getMessage());
    }
}
