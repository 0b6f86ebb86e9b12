/*
 * Reports any error to the RebateAppendListFragmentPresenter's c through showRebateDetailError
 * with a fixed message, rather than showError, and does nothing while c is null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class RebateAppendErrorConsumer implements Consumer {
    public final RebateAppendListFragmentPresenter presenter;

    public RebateAppendErrorConsumer(RebateAppendListFragmentPresenter rebateAppendListFragmentPresenter) {
        this.presenter = rebateAppendListFragmentPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // The Throwable is only cast; none of its details reach the message.
        Throwable throwable = (Throwable) obj;
        if (this.presenter.c != null) {
            this.presenter.c.showRebateDetailError("\u7f51\u7edc\u5f02\u5e38");
        }
    }
}
