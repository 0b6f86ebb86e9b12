/*
 * On a request error, passes a fixed network-error text to the view's showRebateHistoryError,
 * skipping it when the presenter has no view; the throwable's details are dropped.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.RebateHasGiveListView;
import io.reactivex.functions.Consumer;

public final class RebateHasGiveListErrorConsumer implements Consumer {
    public final RebateHasGiveListPresenter presenter;

    public RebateHasGiveListErrorConsumer(RebateHasGiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        IView view = presenter.rootView;
        if (view != null)
            ((RebateHasGiveListView) view).showRebateHistoryError("网络异常");
    }
}
