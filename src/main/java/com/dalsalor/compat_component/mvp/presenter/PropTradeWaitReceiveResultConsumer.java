/*
 * Dispatches a PropJudgerOrderResult: code 1001 calls only onRequestComplete on presenter.c, and
 * any other code, success or failure alike, passes the whole result to showJudgerOrder.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import io.reactivex.functions.Consumer;

public final class PropTradeWaitReceiveResultConsumer implements Consumer {

    public final PropTradeListWaitReceivePresenter presenter;

    public PropTradeWaitReceiveResultConsumer(PropTradeListWaitReceivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        PropJudgerOrderResult isProp = ((PropJudgerOrderResult) obj);
        if (isProp.getCode() == 1001) {
            presenter.c.onRequestComplete();
        } else {
            presenter.c.showJudgerOrder(isProp);
        }

    }

}
