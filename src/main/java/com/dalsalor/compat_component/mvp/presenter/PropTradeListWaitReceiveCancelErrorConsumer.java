/*
 * On a Throwable, shows a fixed error text through PropTradeListWaitReceiveView if presenter.c is
 * set; the throwable is cast but not read, and nothing is logged.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListWaitReceiveView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class PropTradeListWaitReceiveCancelErrorConsumer implements Consumer {

    public final PropTradeListWaitReceivePresenter presenter;

    public PropTradeListWaitReceiveCancelErrorConsumer(PropTradeListWaitReceivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        IView view = presenter.c;
        if (view != null) {
            ((PropTradeListWaitReceiveView) view).showError("网络异常");
        }
    }
}
