/*
 * Handles a BaseResult for RegisterLoginPresenter: code 0 goes to showBaseResult, and every other
 * code, 1001 included, sends the message to showUserError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class RegisterLoginSmsCodeConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginSmsCodeConsumer(RegisterLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RegisterLoginPresenter presenter = this.presenter;
        // rootView is not null-checked, so the view must be attached.
        BaseResult it = (BaseResult) obj;
        if (it.getCode() == 0) {
            presenter.rootView.showBaseResult(it);
        } else {
            presenter.rootView.showUserError(it.getMessage());
        }
    }
}
