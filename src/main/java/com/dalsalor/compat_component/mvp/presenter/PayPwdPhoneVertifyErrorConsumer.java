/*
 * RxJava error callback for PayPwdPhoneVertifyPresenter that shows a fixed message through
 * showToast on presenter.c when c is non-null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class PayPwdPhoneVertifyErrorConsumer implements Consumer {
    public final PayPwdPhoneVertifyPresenter presenter;

    public PayPwdPhoneVertifyErrorConsumer(PayPwdPhoneVertifyPresenter payPwdPhoneVertifyPresenter) {
        this.presenter = payPwdPhoneVertifyPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // With c null, the error is dropped silently.
        if (this.presenter.c != null) {
            this.presenter.c.showToast("网络异常");
        }
    }
}
