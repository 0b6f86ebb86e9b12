/*
 * The error consumer for the voucher-purchase confirm screen. Any throwable, whatever its cause,
 * produces the same fixed network-error toast, and the toast is shown only while the presenter
 * still has a view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class BuyVoucherConfirmErrorConsumer implements Consumer {
    public final BuyVoucherConfirmPresenter presenter;

    public BuyVoucherConfirmErrorConsumer(BuyVoucherConfirmPresenter buyVoucherConfirmPresenter) {
        this.presenter = buyVoucherConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        if (this.presenter.view != null) {
            this.presenter.view.showToast("网络异常");
        }
    }
}
