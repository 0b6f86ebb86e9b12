/*
 * RxJava result callback for PayPwdPhoneVertifyPresenter. It casts the value to BaseResult and
 * passes it, whatever its code, straight to showResult on presenter.c, with no code check here.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PayPwdPhoneVertifyResultConsumer implements Consumer {
    public final PayPwdPhoneVertifyPresenter presenter;

    public PayPwdPhoneVertifyResultConsumer(PayPwdPhoneVertifyPresenter payPwdPhoneVertifyPresenter) {
        this.presenter = payPwdPhoneVertifyPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.c.showResult((BaseResult) obj);
    }
}
