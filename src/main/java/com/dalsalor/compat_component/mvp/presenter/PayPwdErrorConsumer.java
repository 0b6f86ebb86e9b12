/*
 * On a Throwable, shows a fixed toast text through PayPwdPhoneVertifyView when presenter.c is set,
 * and does nothing when it is null; the throwable's message is never read.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PayPwdPhoneVertifyView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class PayPwdErrorConsumer implements Consumer {

    public final PayPwdPhoneVertifyPresenter presenter;

    public PayPwdErrorConsumer(PayPwdPhoneVertifyPresenter paypwdphonevertifypresenter) {
        presenter = paypwdphonevertifypresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (Throwable)obj;
        IView view = presenter.c;
        if(view != null)
        {
            ((PayPwdPhoneVertifyView) view).showToast("网络异常");
            return;
        } else
        {
            return;
        }
    }


}
