/*
 * Logs a stream error's message under the getAccount tag, then passes the fixed network-error text
 * to the trade-confirm view's order error callback.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.PropTradeConfirmView;
import io.reactivex.functions.Consumer;

public final class PropTradeConfirmNetworkErrorConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;

    public PropTradeConfirmNetworkErrorConsumer(PropTradeConfirmPresenter propTradeConfirmPresenter) {
        this.presenter = propTradeConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        PropTradeConfirmView orderView = this.presenter.view;
        // Only the view step depends on a non-null view; the log line above is written in every
        // case.
        if (orderView != null) {
            orderView.showOrderError("网络异常");
        }
    }
}
