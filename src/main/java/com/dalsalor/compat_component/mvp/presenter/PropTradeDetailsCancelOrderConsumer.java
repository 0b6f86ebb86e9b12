/*
 * Handles a BaseResult for PropTradeDetailsPresenter: code 0 calls onPayStart on the view, 1001
 * hides progress, and any other code toasts the server message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PropTradeDetailsCancelOrderConsumer implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public PropTradeDetailsCancelOrderConsumer(PropTradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PropTradeDetailsPresenter presenter = this.presenter;
        BaseResult it = (BaseResult) obj;
        // onPayStart takes no argument, so the result body is discarded on success; rootView must
        // be attached.
        if (it.getCode() == 0) {
            presenter.rootView.onPayStart();
        } else if (it.getCode() == 1001) {
            presenter.rootView.hideProgress();
        } else {
            presenter.rootView.showToast(it.getMessage());
        }
    }
}
