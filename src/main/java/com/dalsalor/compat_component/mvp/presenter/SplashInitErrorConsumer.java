/*
 * Error callback for SplashPresenter: whatever the Throwable, it shows a fixed network-error
 * message through showError if the view is still attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.SplashView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class SplashInitErrorConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashInitErrorConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        SplashPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // The cast to SplashView is needed because rootView is declared as IView.
        IView view = presenter.rootView;
        if (view != null) {
            ((SplashView) view).showError("网络异常");
        }
    }
}
