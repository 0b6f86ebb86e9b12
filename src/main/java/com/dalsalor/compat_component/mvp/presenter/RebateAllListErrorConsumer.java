/*
 * Reacts to a failed rebate-list request by sending a fixed error message to the presenter's view
 * through showRebateError, and skips this when no view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class RebateAllListErrorConsumer implements Consumer {
    public final RebateAllListPresenter presenter;

    public RebateAllListErrorConsumer(RebateAllListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable)o;
        if (presenter.view != null)
            presenter.view.showRebateError("网络异常");

    }
}
