/*
 * Reacts to a BaseResult: code 1001 only calls hideProgress on presenter.c, and every other code,
 * 0 included, calls onOrderDone without reading the message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class BuyVoucherConfirmConsumer implements Consumer {
    public final BuyVoucherConfirmPresenter presenter;
    public BuyVoucherConfirmConsumer(BuyVoucherConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if(((BaseResult)obj).getCode() == 1001)
        {
            presenter.c.hideProgress();
            return;
        } else
        {
            presenter.c.onOrderDone();
            return;
        }
    }


}
