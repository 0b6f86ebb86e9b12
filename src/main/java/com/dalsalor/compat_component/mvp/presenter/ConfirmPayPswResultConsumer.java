/*
 * Routes a pay password confirmation result to the presenter's view in three cases. Code 0
 * delivers the result, code 1001 calls onRequestComplete, and any other code shows the result
 * message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class ConfirmPayPswResultConsumer implements Consumer {
    public final ConfirmPayPswPresenter presenter;

    /**
     * The presenter is kept so that its view can be reached when the result arrives.
     */
    public ConfirmPayPswResultConsumer(ConfirmPayPswPresenter confirmPayPswPresenter) {
        this.presenter = confirmPayPswPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 0) {
            this.presenter.mRootView.onResultReceived(baseResult);
        } else if (baseResult.getCode() == 1001) {
            this.presenter.mRootView.onRequestComplete();
        } else {
            this.presenter.mRootView.showError(baseResult.getMessage());
        }
    }
}
