/*
 * The error consumer for the goods check on the finished prop-trade list. The throwable's content
 * is ignored, and a fixed network-error message is shown through showError only when a view is
 * attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class PropTradeListFinishCheckGoodsErrorConsumer implements Consumer {
    public final PropTradeListFinishPresenter presenter;

    public PropTradeListFinishCheckGoodsErrorConsumer(PropTradeListFinishPresenter propTradeListFinishPresenter) {
        this.presenter = propTradeListFinishPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        if (this.presenter.view != null) {
            this.presenter.view.showError("网络异常");
        }
    }
}
