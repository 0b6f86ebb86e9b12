/*
 * Success callback for PropTradeListWaitDeliveryPresenter that turns a BaseResult into one of
 * three view callbacks, chosen by its code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PropTradeWaitDeliveryResultConsumer implements Consumer {
    public final PropTradeListWaitDeliveryPresenter presenter;

    public PropTradeWaitDeliveryResultConsumer(PropTradeListWaitDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PropTradeListWaitDeliveryPresenter presenter = this.presenter;
        // The result reaches the view only as its message on the error branch, and rootView is
        // dereferenced without a null check, so the view must be attached.
        BaseResult it = (BaseResult) obj;
        // Code 0 calls onCancelOrderSuccess, and 1001 calls onLoginExpired. Any other code shows
        // the server message through showError.
        if (it.getCode() == 0) {
            presenter.rootView.onCancelOrderSuccess();
        } else if (it.getCode() == 1001) {
            presenter.rootView.onLoginExpired();
        } else {
            presenter.rootView.showError(it.getMessage());
        }
    }
}
