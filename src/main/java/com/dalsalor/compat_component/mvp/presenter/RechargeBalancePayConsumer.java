/*
 * Routes an order-pay response on the recharge-balance screen by its code, and passes a successful
 * result on together with the pay type and pay type id given at construction.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean;

import io.reactivex.functions.Consumer;

public final class RechargeBalancePayConsumer implements Consumer {
    public final PlatformBalancePayTypeBean payType;
    public final int payTypeId;
    public final RechargeBalancePresenter presenter;

    public RechargeBalancePayConsumer(RechargeBalancePresenter rechargeBalancePresenter, PlatformBalancePayTypeBean platformBalancePayTypeBean, int payTypeId) {
        this.presenter = rechargeBalancePresenter;
        this.payType = platformBalancePayTypeBean;
        this.payTypeId = payTypeId;
    }

    @Override
    public final void accept(Object obj) {
        OrderPayResult orderPayResult = (OrderPayResult) obj;
        this.presenter.getClass();
        if (orderPayResult.getCode() == 0) {
            // Code 0 with null data shows nothing at all.
            if (orderPayResult.getData() != null) {
                this.presenter.view.showPayResult(this.payTypeId, orderPayResult, this.payType);
            }
        } else if (orderPayResult.getCode() == 1001) {
            // Code 1001 only hides the loading state and 1030 only dismisses the dialog; neither
            // shows a message.
            this.presenter.view.hideLoading();
        } else if (orderPayResult.getCode() == 1030) {
            this.presenter.view.dismissDialog();
        } else {
            // Every other code shows the server message; the view is used without a null check in
            // every branch.
            this.presenter.view.showError(orderPayResult.getMessage());
        }
    }
}
