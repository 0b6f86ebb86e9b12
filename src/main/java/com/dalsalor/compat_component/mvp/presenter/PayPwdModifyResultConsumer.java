/*
 * Hands a pay password modify result straight to the presenter's view with no code check. Success
 * and failure codes both arrive at showPayPwdModifyResult.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PayPwdModifyResultConsumer implements Consumer {
    public final PayPwdModifyPresenter presenter;

    public PayPwdModifyResultConsumer(PayPwdModifyPresenter payPwdModifyPresenter) {
        this.presenter = payPwdModifyPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.mRootView.showPayPwdModifyResult((BaseResult) obj);
    }
}
