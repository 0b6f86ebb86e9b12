/*
 * Handles a failed request on the full trade list by showing a fixed toast when the view is
 * present. The throwable is neither logged nor printed.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListAllView;

import com.jess.arms.mvp.IView;

import io.reactivex.functions.Consumer;

public final class PropTradeListAllCancelErrorConsumer implements Consumer {
    public final PropTradeListAllPresenter presenter;

    public PropTradeListAllCancelErrorConsumer(PropTradeListAllPresenter propTradeListAllPresenter) {
        this.presenter = propTradeListAllPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView iView = this.presenter.mRootView;
        if (iView != null) {
            ((PropTradeListAllView) iView).showToast("网络异常");
        }
    }
}
