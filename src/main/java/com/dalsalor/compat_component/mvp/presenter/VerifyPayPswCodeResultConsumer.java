/*
 * Routes the verification result by code. Code 0 passes the whole BaseResult to showCancelResult,
 * 1001 only hides the progress indicator, and any other code toasts the server message from
 * getMessage.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class VerifyPayPswCodeResultConsumer implements Consumer {
    public final VerifyPayPswCodePresenter presenter;

    public VerifyPayPswCodeResultConsumer(VerifyPayPswCodePresenter verifyPayPswCodePresenter) {
        this.presenter = verifyPayPswCodePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult it = (BaseResult) obj;
        if (it.getCode() == 0) {
            this.presenter.view.showCancelResult(it);
        } else if (it.getCode() == 1001) {
            // Code 1001 ends the progress display without showing any result or message.
            this.presenter.view.hideProgress();
        } else {
            this.presenter.view.showToast(it.getMessage());
        }
    }
}
