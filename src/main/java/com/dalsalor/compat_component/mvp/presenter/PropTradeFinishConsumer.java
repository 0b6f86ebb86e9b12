package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PropTradeFinishConsumer implements Consumer {
    public final PropTradeListFinishPresenter presenter;

    public PropTradeFinishConsumer(PropTradeListFinishPresenter propTradeListFinishPresenter) {
        this.presenter = propTradeListFinishPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // Code 0 calls onOrderCancelled and 1001 calls hideLoading. Any other code shows the server
        // message. The view is cast without a null check.
        if (baseResult.getCode() == 0) {
            this.presenter.view.onOrderCancelled();
        } else if (baseResult.getCode() == 1001) {
            this.presenter.view.hideLoading();
        } else {
            this.presenter.view.showError(baseResult.getMessage());
        }
    }
}
