/*
 * RxJava result callback for JoinRebateInfoPresenter that sends a BaseResult to presenter.c by its
 * code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class JoinRebateInfoResultConsumer2 implements Consumer {
    public final JoinRebateInfoPresenter presenter;

    public JoinRebateInfoResultConsumer2(JoinRebateInfoPresenter joinRebateInfoPresenter) {
        this.presenter = joinRebateInfoPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // Only 1001 is singled out, calling onRequestComplete; every other code, 0 included, hands
        // the whole result to onCancelResult.
        if (baseResult.getCode() == 1001) {
            this.presenter.c.onRequestComplete();
        } else {
            this.presenter.c.onCancelResult(baseResult);
        }
    }
}
