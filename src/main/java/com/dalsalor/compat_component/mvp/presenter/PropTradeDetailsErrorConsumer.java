/*
 * Handles a PropTradeDetailsPresenter request error by toasting a fixed message through
 * PropTradeDetailsView when the presenter has a view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.PropTradeDetailsView;
import io.reactivex.functions.Consumer;

public final class PropTradeDetailsErrorConsumer implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public PropTradeDetailsErrorConsumer(PropTradeDetailsPresenter propTradeDetailsPresenter) {
        this.presenter = propTradeDetailsPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        // The Throwable's own message never reaches the user; the toast text is fixed.
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // With no view attached, the error is dropped without any output.
        if (indexView != null) {
            ((PropTradeDetailsView) indexView).showToast("网络异常");
        }
    }
}
