/*
 * An error consumer on the register/login presenter. It ignores the throwable's details and
 * reports a fixed network-error message through showUserError, and it shows nothing once the
 * presenter's view is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class RegisterLoginBindPushErrorConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginBindPushErrorConsumer(RegisterLoginPresenter registerLoginPresenter) {
        this.presenter = registerLoginPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        RegisterLoginPresenter registerLoginPresenter = this.presenter;
        if (registerLoginPresenter.view != null) {
            registerLoginPresenter.view.showUserError("网络异常");
        }
    }
}
