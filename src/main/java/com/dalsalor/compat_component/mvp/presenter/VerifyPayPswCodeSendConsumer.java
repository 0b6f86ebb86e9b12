/*
 * Passes each BaseResult straight to the VerifyPayPswCodePresenter view's showOrderResult,
 * whatever its code, and reads the view without a null check.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class VerifyPayPswCodeSendConsumer implements Consumer {
    public final VerifyPayPswCodePresenter presenter;

    public VerifyPayPswCodeSendConsumer(VerifyPayPswCodePresenter verifyPayPswCodePresenter) {
        this.presenter = verifyPayPswCodePresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        this.presenter.view.showOrderResult((BaseResult) obj);
    }
}
