/*
 * Dispatches a CreateOrderResult on its code: 1001 calls showOrderLoading, 1030 calls
 * hideOrderLoading, and any other code, 0 or an error, passes the whole result to showCreateOrder.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import io.reactivex.functions.Consumer;

public final class PropTradeConfirmOrderConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;
    public PropTradeConfirmOrderConsumer(PropTradeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if(((CreateOrderResult)obj).getCode() == 1001)
        {
            presenter.c.showOrderLoading();
            return;
        }
        // The two code checks exclude each other, so each reply triggers exactly one call on
        // presenter.c.
        if(((CreateOrderResult)obj).getCode() == 1030)
        {
            presenter.c.hideOrderLoading();
            return;
        } else
        {
            presenter.c.showCreateOrder((CreateOrderResult)obj);
            return;
        }
    }

}
