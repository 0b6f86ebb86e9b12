/*
 * RxJava result callback for RechargePresenter that routes a SelectCouponResult to presenter.c by
 * its code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;

import io.reactivex.functions.Consumer;

public final class RechargeCouponResultConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargeCouponResultConsumer(RechargePresenter rechargePresenter) {
        this.presenter = rechargePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        SelectCouponResult selectCouponResult = (SelectCouponResult) obj;
        // Only 1001 is singled out, calling hideLoading; every other code, 0 included, passes the
        // whole result to showCoupons.
        if (selectCouponResult.getCode() == 1001) {
            this.presenter.c.hideLoading();
        } else {
            this.presenter.c.showCoupons(selectCouponResult);
        }
    }
}
