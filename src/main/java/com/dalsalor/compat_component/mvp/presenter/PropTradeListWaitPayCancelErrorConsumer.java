package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * A failed cancel-order request of the list's gray button (CancelConfirmCallback) shows a fixed
 * network-error message, only when the view is attached.
 */
public final class PropTradeListWaitPayCancelErrorConsumer implements Consumer {
    public final PropTradeListWaitPayPresenter presenter;

    public PropTradeListWaitPayCancelErrorConsumer(PropTradeListWaitPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if (this.presenter.view != null) {
            this.presenter.view.showError("网络异常");
        }
    }
}
