/*
 * When the splash news request fails, calls showHomeRefresh on the splash view instead of showing
 * any error message, and skips this when no view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class SplashOpenScreenNewsErrorConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashOpenScreenNewsErrorConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable)o;
        if (presenter.view != null)
            presenter.view.showHomeRefresh();

    }
}
