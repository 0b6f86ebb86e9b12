/*
 * Handles a RegisterLoginPresenter user-info request error by passing a fixed message to the
 * view's showUserError, skipped when the view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.RegisterLoginView;
import io.reactivex.functions.Consumer;

public final class RegisterLoginUserInfoErrorConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginUserInfoErrorConsumer(RegisterLoginPresenter registerLoginPresenter) {
        this.presenter = registerLoginPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView indexView = this.presenter.view;
        // This goes through showUserError rather than a toast, so the view decides how this error
        // appears.
        if (indexView != null) {
            ((RegisterLoginView) indexView).showUserError("网络异常");
        }
    }
}
