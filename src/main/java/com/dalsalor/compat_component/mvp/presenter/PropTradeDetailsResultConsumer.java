/*
 * Passes each BaseIntResult straight to the prop-trade details view's showIntResult. It does no
 * code check here, so the view receives every outcome as it arrived.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;

import io.reactivex.functions.Consumer;

public final class PropTradeDetailsResultConsumer implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public PropTradeDetailsResultConsumer(PropTradeDetailsPresenter propTradeDetailsPresenter) {
        this.presenter = propTradeDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseIntResult it = (BaseIntResult) obj;
        presenter.view.showIntResult(it);
    }
}
