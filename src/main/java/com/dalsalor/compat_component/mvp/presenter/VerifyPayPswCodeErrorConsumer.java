/*
 * The error consumer for the pay-password code verification presenter. Any failure becomes the
 * same fixed network-error toast, and the view is read once through a local and checked for null
 * before use.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class VerifyPayPswCodeErrorConsumer implements Consumer {
    public final VerifyPayPswCodePresenter presenter;

    public VerifyPayPswCodeErrorConsumer(VerifyPayPswCodePresenter verifyPayPswCodePresenter) {
        this.presenter = verifyPayPswCodePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        VerifyPayPswCodePresenter verifyPayPswCodePresenter = this.presenter;
        if (verifyPayPswCodePresenter.view != null) {
            verifyPayPswCodePresenter.view.showToast("网络异常");
        }
    }
}
