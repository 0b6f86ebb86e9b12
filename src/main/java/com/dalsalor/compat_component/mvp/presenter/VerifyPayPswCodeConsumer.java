/*
 * Routes a pay-password code verification response: code 0 goes to showConfirmResult, 1001 only
 * hides progress, and any other code shows the server message as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class VerifyPayPswCodeConsumer implements Consumer {
    public final VerifyPayPswCodePresenter presenter;

    public VerifyPayPswCodeConsumer(VerifyPayPswCodePresenter verifyPayPswCodePresenter) {
        this.presenter = verifyPayPswCodePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The view field is used directly in every branch, so it must be set when the result
        // arrives.
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 0) {
            this.presenter.view.showConfirmResult(baseResult);
        } else if (baseResult.getCode() == 1001) {
            this.presenter.view.hideProgress();
        } else {
            this.presenter.view.showToast(baseResult.getMessage());
        }
    }
}
