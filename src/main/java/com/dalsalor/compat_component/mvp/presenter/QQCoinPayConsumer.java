/*
 * Handles an OrderPayResult for RechargeQQCoinPresenter by first closing the shared loading dialog
 * and then telling the view, cast to RechargeQQCoinView, how the payment went.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RechargeQQCoinView;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import io.reactivex.functions.Consumer;

public final class QQCoinPayConsumer implements Consumer<OrderPayResult> {
    public final RechargeQQCoinPresenter presenter;

    public QQCoinPayConsumer(RechargeQQCoinPresenter presenter) {this.presenter = presenter;}

    @Override
    public final void accept(OrderPayResult orderPayResult) throws Exception {
        // The dialog is closed before any branch, so it is dismissed whatever the code is.
        DialogLoader.stopLoading();
        // Code 1001 ends the request, code 0 shows the pay result, and any other code shows the
        // message as an error.
        if (orderPayResult.getCode() == 1001){
            ((RechargeQQCoinView)presenter.view).onRequestComplete();
        }else if (orderPayResult.getCode() == 0){
            //成功
            ((RechargeQQCoinView)presenter.view).showPayResult(orderPayResult);
        }else {
            ((RechargeQQCoinView)presenter.view).showError(orderPayResult.getMessage());
        }
    }
}
