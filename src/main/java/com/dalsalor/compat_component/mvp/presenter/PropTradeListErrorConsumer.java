/*
 * Reports a failed prop-trade list request by passing a fixed error message to the wait-delivery
 * presenter's view through showError rather than a toast, and skips this when no view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class PropTradeListErrorConsumer implements Consumer {
    public final PropTradeListWaitDeliveryPresenter presenter;

    public PropTradeListErrorConsumer(PropTradeListWaitDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable)o;
        if (presenter.view != null)
            presenter.view.showError("网络异常");

    }
}
