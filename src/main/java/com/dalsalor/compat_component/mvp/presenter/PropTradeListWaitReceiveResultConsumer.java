/*
 * RxJava result callback for PropTradeListWaitReceivePresenter that routes a BaseResult to
 * presenter.c by its code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PropTradeListWaitReceiveResultConsumer implements Consumer {
    public final PropTradeListWaitReceivePresenter presenter;

    public PropTradeListWaitReceiveResultConsumer(PropTradeListWaitReceivePresenter propTradeListWaitReceivePresenter) {
        this.presenter = propTradeListWaitReceivePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // Code 0 calls onTradeSubmitted with no argument, 1001 calls onRequestComplete, and any
        // other code passes the server message to showError.
        if (baseResult.getCode() == 0) {
            this.presenter.c.onTradeSubmitted();
        } else if (baseResult.getCode() == 1001) {
            this.presenter.c.onRequestComplete();
        } else {
            this.presenter.c.showError(baseResult.getMessage());
        }
    }
}
