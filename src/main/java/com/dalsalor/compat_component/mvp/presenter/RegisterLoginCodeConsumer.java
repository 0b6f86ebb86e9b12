package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

/**
 * Code 0 hands the result to showBaseResult. Any other code goes to the generic showError, not
 * showUserError as in RegisterLoginSmsCodeConsumer.
 */
public final class RegisterLoginCodeConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginCodeConsumer(RegisterLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RegisterLoginPresenter presenter = this.presenter;
        BaseResult it = (BaseResult) obj;
        if (it.getCode() == 0) {
            presenter.rootView.showBaseResult(it);
        } else {
            presenter.rootView.showError(it.getMessage());
        }
    }
}
