/*
 * Handles a VerifyPayPswCodePresenter error by toasting a fixed message through
 * VerifyPayPswCodeView, or does nothing when the presenter's view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.VerifyPayPswCodeView;
import io.reactivex.functions.Consumer;

public final class VerifyPayPswCodeSendErrorConsumer implements Consumer {
    public final VerifyPayPswCodePresenter presenter;

    public VerifyPayPswCodeSendErrorConsumer(VerifyPayPswCodePresenter verifyPayPswCodePresenter) {
        this.presenter = verifyPayPswCodePresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // Its toast text differs from the single message the other error consumers in this package
        // show.
        if (indexView != null) {
            ((VerifyPayPswCodeView) indexView).showToast("无法发送验证码，请检查网络情况");
        }
    }
}
