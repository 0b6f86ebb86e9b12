/*
 * Shows a discount result on the presenter's view when its code is 0. For any other code only the
 * result's message is shown as an error, so the view never receives a result object with a
 * non-zero code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;

import io.reactivex.functions.Consumer;

public final class DiscountResultConsumer implements Consumer {
    public final RechargeQQCoinPresenter presenter;

    public DiscountResultConsumer(RechargeQQCoinPresenter rechargeQQCoinPresenter) {
        this.presenter = rechargeQQCoinPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        DiscountResult discountResult = (DiscountResult) obj;
        if (discountResult.getCode() == 0) {
            this.presenter.mRootView.showDiscount(discountResult);
        } else {
            this.presenter.mRootView.showError(discountResult.getMessage());
        }
    }
}
