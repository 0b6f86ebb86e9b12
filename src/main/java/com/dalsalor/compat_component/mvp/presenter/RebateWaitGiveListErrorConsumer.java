/*
 * RxJava error callback for RebateWaitGiveListPresenter that shows a fixed message through
 * showToast when presenter.c is non-null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class RebateWaitGiveListErrorConsumer implements Consumer {
    public final RebateWaitGiveListPresenter presenter;

    public RebateWaitGiveListErrorConsumer(RebateWaitGiveListPresenter rebateWaitGiveListPresenter) {
        this.presenter = rebateWaitGiveListPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // With c null, the error is dropped silently.
        if (this.presenter.c != null) {
            this.presenter.c.showToast("网络异常");
        }
    }
}
