/*
 * Error callback for SplashPresenter that behaves like the splash init handler: a fixed
 * network-error message through showError, skipped when the view has detached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.SplashView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class SplashNetErrorConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashNetErrorConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        SplashPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // The Throwable is only cast and never inspected.
        IView view = presenter.rootView;
        if (view != null) {
            ((SplashView) view).showError("网络异常");
        }
    }
}
