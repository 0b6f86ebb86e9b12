/*
 * Handles an OrderPayResult for BuyVoucherConfirmPresenter. It first stops the loading dialog,
 * then uses the result code to hide progress, show the result, or toast the server message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import app.mvp.contract.BuyVoucherConfirmView;
import io.reactivex.functions.Consumer;

public final class BuyVoucherPayResultConsumer implements Consumer {
    public final BuyVoucherConfirmPresenter presenter;

    public BuyVoucherPayResultConsumer(BuyVoucherConfirmPresenter buyVoucherConfirmPresenter) {
        this.presenter = buyVoucherConfirmPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        OrderPayResult orderPayResult = (OrderPayResult) obj;
        // This runs before the code check, so the loading dialog closes on every result path.
        DialogLoader.stopLoading();
        // Code 1001 only hides progress, 0 shows the result, and any other code, such as 500,
        // toasts getMessage(); the view is read without a null check.
        if (orderPayResult.getCode() == 1001) {
            ((BuyVoucherConfirmView) this.presenter.view).hideProgress();
        } else if (orderPayResult.getCode() == 0) {
            ((BuyVoucherConfirmView) this.presenter.view).showPayResult(orderPayResult);
        } else {
            ((BuyVoucherConfirmView) this.presenter.view).showToast(orderPayResult.getMessage());
        }
    }
}
