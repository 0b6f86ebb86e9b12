/*
 * Error callback for PropTradeDetailsPresenter that disregards the Throwable and, if the view is
 * attached, shows a fixed network-error toast through PropTradeDetailsView.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeDetailsView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class PropTradeDetailsJudgeOrderErrorConsumer implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public PropTradeDetailsJudgeOrderErrorConsumer(PropTradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PropTradeDetailsPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // The null check covers the view detaching before the error arrives.
        IView view = presenter.rootView;
        if (view != null) {
            ((PropTradeDetailsView) view).showToast("网络异常");
        }
    }
}
