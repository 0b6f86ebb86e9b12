/*
 * Passes a RecomTopResult to showRecommendedTop on the SplashPresenter's c without checking its
 * code, so failed results are forwarded unchanged and there is no login-expiry branch.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.RecomTopResult;

import io.reactivex.functions.Consumer;

public final class SplashRecomTopConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashRecomTopConsumer(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        RecomTopResult result = (RecomTopResult) obj;
        this.presenter.c.showRecommendedTop(result);
    }
}
