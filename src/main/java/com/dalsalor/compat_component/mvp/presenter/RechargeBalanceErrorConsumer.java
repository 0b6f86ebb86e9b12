/*
 * Shows a fixed message through showErrorMessage on the RechargeBalancePresenter's c when any
 * error arrives, ignoring the Throwable's content, and skips the call while c is null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class RechargeBalanceErrorConsumer implements Consumer {
    public final RechargeBalancePresenter presenter;

    public RechargeBalanceErrorConsumer(RechargeBalancePresenter rechargeBalancePresenter) {
        this.presenter = rechargeBalancePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        if (this.presenter.c != null) {
            this.presenter.c.showErrorMessage("\u7f51\u7edc\u5f02\u5e38");
        }
    }
}
