/*
 * Handles a BaseResult for RechargePresenter: code 0 goes to showResult, 1001 calls hideLoading,
 * and any other code sends the message to showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class RechargeAttentionGameConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargeAttentionGameConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RechargePresenter presenter = this.presenter;
        // This view's loading method is hideLoading rather than hideProgress, and rootView is not
        // null-checked.
        BaseResult it = (BaseResult) obj;
        if (it.getCode() == 0) {
            presenter.rootView.showResult(it);
        } else if (it.getCode() == 1001) {
            presenter.rootView.hideLoading();
        } else {
            presenter.rootView.showError(it.getMessage());
        }
    }
}
