/*
 * Handles the join response. Code 1001 only tells the view the request completed, while every
 * other code, success or failure, goes to showIntResult, so the view must inspect the code itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;


import io.reactivex.functions.Consumer;

public final class JoinRebateResultConsumer implements Consumer {


    public final JoinRebateInfoPresenter presenter;

    public JoinRebateResultConsumer(JoinRebateInfoPresenter joinRebateInfoPresenter) {
        this.presenter = joinRebateInfoPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {

        BaseIntResult result = (BaseIntResult) obj;
        if (result.getCode() == 1001){
            presenter.c.onRequestComplete();
        }else {
            presenter.c.showIntResult(result);
        }

        }
}
