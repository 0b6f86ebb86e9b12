/*
 * Reacts to a failed buy-list request by showing a fixed error toast on the buy-account
 * presenter's view, and does nothing when no view is attached; the throwable itself is never read.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class BuyAccountBuyListErrorConsumer implements Consumer {
    public final BuyAccountPresenter presenter;

    public BuyAccountBuyListErrorConsumer(BuyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable)o;
        if (presenter.view != null)
            presenter.view.showToast("网络异常");

    }
}
