package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.UserInfoView;
import io.reactivex.functions.Consumer;

/**
 * The user-info failure's message is logged, under the UserInfoPresenter tag, and the view, while
 * attached, is told.
 */
public final class UserInfoLoadErrorLogger implements Consumer {
    public final UserInfoPresenter presenter;

    public UserInfoLoadErrorLogger(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        LogUtils.e("UserInfoPresenter", ((Throwable) error).getMessage());
        UserInfoView view = presenter.c;
        if (view != null) {
            view.showWechatError("系统异常");
        }
    }
}
