/*
 * Sends a fixed message to showError on the SplashPresenter's c when an error arrives, but only
 * while c is non-null; the Throwable's details are not used.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class SplashErrorConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashErrorConsumer(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        if (this.presenter.c != null) {
            this.presenter.c.showError("\u7f51\u7edc\u5f02\u5e38");
        }
    }
}
