/*
 * Handles a FamCodePresenter request error by passing a fixed message to the view's showSafeError,
 * and skips this when the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.FamCodeView;
import io.reactivex.functions.Consumer;

public final class FamCodeErrorConsumer implements Consumer {
    public final FamCodePresenter presenter;

    public FamCodeErrorConsumer(FamCodePresenter famCodePresenter) {
        this.presenter = famCodePresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // With no view attached, the error is dropped silently.
        if (indexView != null) {
            ((FamCodeView) indexView).showSafeError("网络异常");
        }
    }
}
