package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

/**
 * The cancel-order reply of the list's gray button (CancelConfirmCallback): code 0 calls showLoading
 * and 1001 hideLoading; any other code shows the server message.
 */
public final class PropTradeListWaitPayCancelConsumer implements Consumer {
    public final PropTradeListWaitPayPresenter presenter;

    public PropTradeListWaitPayCancelConsumer(PropTradeListWaitPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 0) {
            this.presenter.view.showLoading();
        } else if (baseResult.getCode() == 1001) {
            this.presenter.view.hideLoading();
        } else {
            this.presenter.view.showError(baseResult.getMessage());
        }
    }
}
