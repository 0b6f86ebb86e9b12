/*
 * RxJava error callback for RegisterLoginPresenter that passes a fixed message to showUserErrorA
 * when presenter.c is non-null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class RegisterLoginErrorConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginErrorConsumer(RegisterLoginPresenter registerLoginPresenter) {
        this.presenter = registerLoginPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // With c null, nothing happens at all.
        if (this.presenter.c != null) {
            this.presenter.c.showUserErrorA("请检查网络情况2");
        }
    }
}
