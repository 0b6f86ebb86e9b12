/*
 * Prints the error's stack trace, then, when the MarketPresenter's c is set, passes a fixed
 * message to showErrorMessage instead of the error's own text.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class MarketErrorConsumer implements Consumer {
    public final MarketPresenter presenter;

    public MarketErrorConsumer(MarketPresenter marketPresenter) {
        this.presenter = marketPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        if (this.presenter.c != null) {
            this.presenter.c.showErrorMessage("\u533a\u670d\u4e0d\u5b58\u5728");
        }
    }
}
