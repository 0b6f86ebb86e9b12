/*
 * Routes an arbitration detail operation result to the presenter's view. Code 1001 calls
 * onRequestComplete, and every other code, including 0, passes the whole result to
 * onOperationResult with its code still inside it.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class ArbitrationDetailResultConsumer implements Consumer {
    public final ArbitrationDetailActivityPresenter presenter;

    public ArbitrationDetailResultConsumer(ArbitrationDetailActivityPresenter arbitrationDetailActivityPresenter) {
        this.presenter = arbitrationDetailActivityPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // A null result is ignored with no view callback.
        if (baseResult != null) {
            int code = baseResult.getCode();
            ArbitrationDetailActivityPresenter arbitrationDetailActivityPresenter = this.presenter;
            if (code == 1001) {
                arbitrationDetailActivityPresenter.mRootView.onRequestComplete();
            } else {
                arbitrationDetailActivityPresenter.mRootView.onOperationResult(baseResult);
            }
        }
    }
}
