/*
 * RxJava result callback for AccountBuyRecourdPresenter. It stops the shared loading dialog, then
 * routes an OrderPayResult by its code to presenter.c, cast to AccountBuyRecordView.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountBuyRecordView;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;

import io.reactivex.functions.Consumer;

public final class AccountBuyRecordResultConsumer implements Consumer {
    public final AccountBuyRecourdPresenter presenter;

    public AccountBuyRecordResultConsumer(AccountBuyRecourdPresenter accountBuyRecourdPresenter) {
        this.presenter = accountBuyRecourdPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        OrderPayResult orderPayResult = (OrderPayResult) obj;
        // The dialog is stopped before the branch, so it closes for code 1001 and for every other
        // code alike.
        DialogLoader.stopLoading();
        // Code 1001 calls showBuyRecordLoading with no argument; any other code, 0 included,
        // passes the whole result to showBuyRecordPay.
        if (orderPayResult.getCode() == 1001) {
            ((AccountBuyRecordView) this.presenter.c).showBuyRecordLoading();
        } else {
            ((AccountBuyRecordView) this.presenter.c).showBuyRecordPay(orderPayResult);
        }
    }
}
