/*
 * Sends a BaseResult to presenter.c: code 1001 calls only onRequestComplete, while every other
 * code, success or failure alike, goes whole to onDeleteResult, so that method receives failures
 * as well as successes.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class JoinRebateResultConsumer2 implements Consumer {

    public final JoinRebateInfoPresenter presenter;

    public JoinRebateResultConsumer2(JoinRebateInfoPresenter joinrebateinfopresenter) {
        presenter = joinrebateinfopresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if(((BaseResult)obj).getCode() == 1001)
        {
            presenter.c.onRequestComplete();
            return;
        } else
        {
            presenter.c.onDeleteResult((BaseResult)obj);
            return;
        }
    }

}
