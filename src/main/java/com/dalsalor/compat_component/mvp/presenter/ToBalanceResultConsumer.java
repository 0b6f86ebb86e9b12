/*
 * Handles the to-balance operation response on the presenter's view. Code 0 hands the result to
 * onOperationResult, 1001 only reports that the request completed, and any other code passes the
 * result's message to showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;


import io.reactivex.functions.Consumer;

public final class ToBalanceResultConsumer implements Consumer {

    public final ToBalancePresenter presenter;

    public ToBalanceResultConsumer(ToBalancePresenter toBalancePresenter) {
        this.presenter = toBalancePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {

        BaseResult result = (BaseResult) obj;
        if (result.getCode() == 0) {
            presenter.c.onOperationResult(result);

        } else if ((result.getCode() == 1001)){
            presenter.c.onRequestComplete();
        }
        else {
            presenter.c.showError(result.getMessage());
        }
        }

        }
