/*
 * Passes each BaseIntResult unchanged to showIntResult on the PropTradeListAllPresenter's c,
 * without checking the code or handling login expiry, so that method receives failures too.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;

import io.reactivex.functions.Consumer;

public final class PropTradeListAllResultConsumer implements Consumer {
    public final PropTradeListAllPresenter presenter;

    public PropTradeListAllResultConsumer(PropTradeListAllPresenter propTradeListAllPresenter) {
        this.presenter = propTradeListAllPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        BaseIntResult result = (BaseIntResult) obj;
        this.presenter.c.showIntResult(result);
    }
}
