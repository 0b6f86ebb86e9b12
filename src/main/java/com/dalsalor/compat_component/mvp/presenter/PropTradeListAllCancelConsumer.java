package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

/**
 * The cancel-order reply of the list's gray button (CancelConfirmCallback): code 0 calls onPayStart
 * (reload and fresh_red_prop event) and 1001 hideProgress (expired login); any other code shows the
 * server message.
 */
public final class PropTradeListAllCancelConsumer implements Consumer {
    public final PropTradeListAllPresenter presenter;

    public PropTradeListAllCancelConsumer(PropTradeListAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 0) {
            this.presenter.view.onPayStart();
        } else if (baseResult.getCode() == 1001) {
            this.presenter.view.hideProgress();
        } else {
            this.presenter.view.showError(baseResult.getMessage());
        }
    }
}
