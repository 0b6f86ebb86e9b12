/*
 * Splits a PropJudgerOrderResult by code: 1001 calls onLoginExpired on the
 * PropTradeListWaitPayPresenter's c, and every other code, including failures, reaches
 * showJudgeOrderResult with the full result.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;


import io.reactivex.functions.Consumer;

public final class PropTradeListWaitPayResultConsumer implements Consumer {
    public final PropTradeListWaitPayPresenter presenter;

    public PropTradeListWaitPayResultConsumer(PropTradeListWaitPayPresenter propTradeListWaitPayPresenter) {
        this.presenter = propTradeListWaitPayPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        PropJudgerOrderResult result = (PropJudgerOrderResult) obj;
        int code = result.getCode();
        if (code == 1001) {
            this.presenter.c.onLoginExpired();
        } else {
            this.presenter.c.showJudgeOrderResult(result);
        }
    }
}
