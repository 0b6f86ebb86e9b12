/*
 * Forwards a CheckOpenServerTimeResult to showOpenServerTime on the CommitRebatePresenter's c with
 * no code check, so failed results are passed on unchanged.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;

import io.reactivex.functions.Consumer;

public final class CommitRebateServerTimeConsumer implements Consumer {
    public final CommitRebatePresenter presenter;

    public CommitRebateServerTimeConsumer(CommitRebatePresenter commitRebatePresenter) {
        this.presenter = commitRebatePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        CheckOpenServerTimeResult result = (CheckOpenServerTimeResult) obj;
        // There is no login-expiry branch here; a 1001 code is passed through like any other.
        this.presenter.c.showOpenServerTime(result);
    }
}
