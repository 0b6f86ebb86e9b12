/*
 * Routes a coupon-detail response to the purchase view by its code: 0 shows the detail, 1001 only
 * hides progress, and any other code shows the server message as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;

import io.reactivex.functions.Consumer;

public final class BuyCouponResultConsumer implements Consumer {
    public final BuyVoucherConfirmPresenter presenter;

    public BuyCouponResultConsumer(BuyVoucherConfirmPresenter buyVoucherConfirmPresenter) {
        this.presenter = buyVoucherConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BuyCouponDetailResult buyCouponDetailResult = (BuyCouponDetailResult) obj;
        if (buyCouponDetailResult.getCode() == 0) {
            // The view field is used here without a null check, so it must be set when a result
            // arrives.
            this.presenter.view.showCouponDetail(buyCouponDetailResult);
            return;
        }
        if (buyCouponDetailResult.getCode() == 1001) {
            this.presenter.view.hideProgress();
            return;
        }
        this.presenter.view.showToast(buyCouponDetailResult.getMessage());
    }
}
