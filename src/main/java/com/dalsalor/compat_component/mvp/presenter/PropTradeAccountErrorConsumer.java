/*
 * Handles a failed account request for the prop-trade-details presenter by logging its message
 * under the tag getAccount, then showing a fixed error toast if a view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class PropTradeAccountErrorConsumer implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public PropTradeAccountErrorConsumer(PropTradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // The log call comes before the view check, so the error is recorded even when no view is
        // attached.
        LogUtils.e("getAccount", throwable.getMessage());
        if (presenter.view != null)
            presenter.view.showToast("网络异常");

    }
}
