/*
 * Delivers a coupon-selection result to the voucher select-list presenter's view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;

import io.reactivex.functions.Consumer;

public final class VoucherSelectResultConsumer implements Consumer {
    public final VoucherSelectListPresenter presenter;

    public VoucherSelectResultConsumer(VoucherSelectListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        SelectCouponResult result = (SelectCouponResult)o;
        // Code 0 shows the coupons, 1001 only hides loading, and any other code passes only the
        // server message to showError.
        if (result.getCode() == 0)
            presenter.view.showCoupons(result);
        else if (result.getCode() == 1001)
            presenter.view.hideLoading();
        else
            presenter.view.showError(result.getMessage());
    }
}
