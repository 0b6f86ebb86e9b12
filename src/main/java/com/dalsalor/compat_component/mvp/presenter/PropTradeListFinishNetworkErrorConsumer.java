/*
 * Passes the fixed network-error text to the finished-trade list view's showError for any stream
 * error, the same callback that PropTradeFinishConsumer uses for server failure messages, and does
 * nothing when the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListFinishView;
import io.reactivex.functions.Consumer;

public final class PropTradeListFinishNetworkErrorConsumer implements Consumer {
    public final PropTradeListFinishPresenter presenter;

    public PropTradeListFinishNetworkErrorConsumer(PropTradeListFinishPresenter propTradeListFinishPresenter) {
        this.presenter = propTradeListFinishPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PropTradeListFinishView finishView = this.presenter.view;
        if (finishView != null) {
            finishView.showError("网络异常");
        }
    }
}
