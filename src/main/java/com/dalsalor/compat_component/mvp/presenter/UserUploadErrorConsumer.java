package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.UserInfoView;
import io.reactivex.functions.Consumer;

/**
 * Failure of the avatar upload of the user info screen: logged and shown, the old avatar stays.
 */
public final class UserUploadErrorConsumer implements Consumer {
    public final UserInfoPresenter presenter;

    public UserUploadErrorConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        LogUtils.e("UserInfoPresenter", ((Throwable) throwable).getMessage());
        UserInfoView view = presenter.c;
        if (view != null) {
            view.showWechatError("系统异常");
        }
    }
}
