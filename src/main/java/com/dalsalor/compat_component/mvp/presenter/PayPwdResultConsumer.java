/*
 * Hands the BaseResult straight to showResultAlt on presenter.c without checking its code, so
 * success and failure replies take the same path.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class PayPwdResultConsumer implements Consumer {

    public final PayPwdPhoneVertifyPresenter presenter;

    public PayPwdResultConsumer(PayPwdPhoneVertifyPresenter paypwdphonevertifypresenter) {
        presenter = paypwdphonevertifypresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        presenter.c.showResultAlt((BaseResult) obj);
    }


}
