/*
 * Passes the user-info result straight to the register/login view's showUserInfo. No code check
 * happens here, so the view sees failed results as well.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import io.reactivex.functions.Consumer;

public final class RegisterLoginUserInfoConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public RegisterLoginUserInfoConsumer(RegisterLoginPresenter registerLoginPresenter) {
        this.presenter = registerLoginPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        UserInfoResult it = (UserInfoResult) obj;
        presenter.view.showUserInfo(it);
    }
}
