package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Failure of the log-out request of the user info screen: only logged.
 */
public final class LoginOutErrorConsumer implements Consumer {

    @Override
    public final void accept(Object throwable) {
        LogUtils.e("UserInfoPresenter", ((Throwable) throwable).getMessage());
    }
}
