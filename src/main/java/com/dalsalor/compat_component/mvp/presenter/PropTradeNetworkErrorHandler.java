/*
 * An RxJava Consumer for a PropTradeListAllPresenter's failures. It ignores the error itself and
 * shows the fixed network-error toast through the presenter's c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class PropTradeNetworkErrorHandler implements Consumer {
    public final PropTradeListAllPresenter propTradePresenter;

    public PropTradeNetworkErrorHandler(PropTradeListAllPresenter propTradePresenter) {
        this.propTradePresenter = propTradePresenter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        // When c is null, the failure is dropped silently and nothing is thrown.
        if ( propTradePresenter.c != null ) {
            propTradePresenter.c.showToast("网络异常");
        }
    }

}
