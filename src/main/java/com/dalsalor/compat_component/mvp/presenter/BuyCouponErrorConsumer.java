/*
 * Shows the fixed network-error toast on the coupon purchase view for any stream error, ignoring
 * the error's detail, and does nothing when the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BuyVoucherConfirmView;
import io.reactivex.functions.Consumer;

public final class BuyCouponErrorConsumer implements Consumer {
    public final BuyVoucherConfirmPresenter presenter;

    public BuyCouponErrorConsumer(BuyVoucherConfirmPresenter buyVoucherConfirmPresenter) {
        this.presenter = buyVoucherConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BuyVoucherConfirmView couponOrderView = this.presenter.view;
        if (couponOrderView != null) {
            couponOrderView.showToast("网络异常");
        }
    }
}
