/*
 * Reacts to a failed register/login request by showing a fixed message through showUserErrorA, the
 * view method that CodeTypeResultConsumer also uses for server errors, when a view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class RegisterLoginErrorConsumer5 implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginErrorConsumer5(RegisterLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        if (presenter.view != null)
            presenter.view.showUserErrorA("请检查网络情况2");

    }
}
