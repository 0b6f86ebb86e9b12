/*
 * RxJava error callback for AccountBuyRecourdPresenter. It prints the Throwable's stack trace,
 * then passes a fixed message to showBuyRecordError on presenter.c.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class AccountBuyRecordErrorConsumer implements Consumer {
    public final AccountBuyRecourdPresenter presenter;

    public AccountBuyRecordErrorConsumer(AccountBuyRecourdPresenter accountBuyRecourdPresenter) {
        this.presenter = accountBuyRecourdPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        // When c is null, only the printed stack trace remains.
        if (this.presenter.c != null) {
            this.presenter.c.showBuyRecordError("网络异常");
        }
    }
}
