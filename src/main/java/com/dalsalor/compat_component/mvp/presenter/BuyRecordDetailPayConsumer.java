/*
 * Handles an order payment result for the buy record detail screen. The loading dialog is stopped
 * first; then code 1001 hides the view's progress, and any other code passes the result to
 * showPayResult.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BuyRecordDetailView;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;

import io.reactivex.functions.Consumer;

public final class BuyRecordDetailPayConsumer implements Consumer {
    public final BuyRecordDetailPresenter presenter;

    public BuyRecordDetailPayConsumer(BuyRecordDetailPresenter buyRecordDetailPresenter) {
        this.presenter = buyRecordDetailPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        OrderPayResult orderPayResult = (OrderPayResult) obj;
        // Stopping the dialog before branching closes it on every code, not only on success.
        DialogLoader.stopLoading();
        if (orderPayResult.getCode() == 1001) {
            ((BuyRecordDetailView) this.presenter.mRootView).hideProgress();
        } else {
            ((BuyRecordDetailView) this.presenter.mRootView).showPayResult(orderPayResult);
        }
    }
}
