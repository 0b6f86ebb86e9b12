/*
 * Passes the fixed network-error text to the waiting-to-receive trade list view's showError for
 * any stream error, discarding the error's detail, and does nothing when the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListWaitReceiveView;
import io.reactivex.functions.Consumer;

public final class PropTradeWaitReceiveErrorConsumer implements Consumer {
    public final PropTradeListWaitReceivePresenter presenter;

    public PropTradeWaitReceiveErrorConsumer(PropTradeListWaitReceivePresenter propTradeListWaitReceivePresenter) {
        this.presenter = propTradeListWaitReceivePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PropTradeListWaitReceiveView waitReceiveView = this.presenter.view;
        if (waitReceiveView != null) {
            waitReceiveView.showError("网络异常");
        }
    }
}
