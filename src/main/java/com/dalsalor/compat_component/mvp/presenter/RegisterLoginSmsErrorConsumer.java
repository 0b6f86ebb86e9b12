/*
 * Error callback for RegisterLoginPresenter that separates an HTTP 489 response from all other
 * failures, choosing between showUserError and a generic showError message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import retrofit2.adapter.rxjava2.HttpException;

import app.mvp.contract.RegisterLoginView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class RegisterLoginSmsErrorConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginSmsErrorConsumer(RegisterLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RegisterLoginPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // An HttpException with status 489 shows a fixed SMS-failure message through showUserError
        // and returns; that branch reads rootView without the null check used below.
        if ((it instanceof HttpException) && ((HttpException) it).code() == 489) {
            presenter.rootView.showUserError("短信发送失败");
            return;
        }
        IView view = presenter.rootView;
        if (view != null) {
            ((RegisterLoginView) view).showError("无法发送验证码，请检查网络情况");
        }
    }
}
