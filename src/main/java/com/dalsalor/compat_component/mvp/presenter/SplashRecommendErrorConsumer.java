/*
 * Handles a SplashPresenter request error by calling SplashView.showError with a fixed message, or
 * does nothing when the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.SplashView;
import io.reactivex.functions.Consumer;

public final class SplashRecommendErrorConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashRecommendErrorConsumer(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // The Throwable is only cast; what the user sees does not depend on it.
        if (indexView != null) {
            ((SplashView) indexView).showError("网络异常");
        }
    }
}
