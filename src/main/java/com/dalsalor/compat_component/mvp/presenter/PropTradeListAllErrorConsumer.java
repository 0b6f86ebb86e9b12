/*
 * Handles an error from the full prop-trade list request: if the presenter's view is attached, it
 * shows a fixed toast message, and otherwise nothing happens.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListAllView;

import io.reactivex.functions.Consumer;

public final class PropTradeListAllErrorConsumer implements Consumer {

    public final PropTradeListAllPresenter presenter;

    public PropTradeListAllErrorConsumer(PropTradeListAllPresenter propTradeListAllPresenter) {
        this.presenter = propTradeListAllPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {

        Throwable th = (Throwable) obj;
        if ((PropTradeListAllView) presenter.c != null){
            ((PropTradeListAllView) presenter.c).showToast("网络异常");
        }

    }
}
