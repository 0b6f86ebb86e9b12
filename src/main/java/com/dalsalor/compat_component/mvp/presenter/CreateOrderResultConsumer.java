/*
 * Handles the response to a recharge order request. Code 1001 only tells the view the request has
 * finished, code 0 hands the created order to showCreateOrderResult, and any other code passes the
 * result's message to showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;


import io.reactivex.functions.Consumer;

public final class CreateOrderResultConsumer implements Consumer {

    public final RechargeQQCoinPresenter presenter;

    public CreateOrderResultConsumer(RechargeQQCoinPresenter rechargeQQCoinPresenter) {
        this.presenter = rechargeQQCoinPresenter;


    }

    @Override
    public final void accept(Object obj) throws Exception {
        CreateOrderResult result = (CreateOrderResult) obj;
        if (result.getCode() == 1001){
            presenter.c.onRequestComplete();
        }else if (result.getCode() == 0){
            presenter.c.showCreateOrderResult(result);
        }else{
            presenter.c.showError(result.getMessage());
        }


        }

}
