/*
 * Forwards a BaseIntResult to the prop-trade confirm view unchanged. It makes no decision on the
 * result's code, so success and failure both reach showIntResult the same way.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;

import io.reactivex.functions.Consumer;

public final class PropTradeConfirmBalanceConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;

    public PropTradeConfirmBalanceConsumer(PropTradeConfirmPresenter propTradeConfirmPresenter) {
        this.presenter = propTradeConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseIntResult it = (BaseIntResult) obj;
        presenter.view.showIntResult(it);
    }
}
