package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Logs the error message under UserInfoPresenter; nothing is shown to the user.
 */
public final class UserInfoSubscribeErrorConsumer implements Consumer {
    public UserInfoSubscribeErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("UserInfoPresenter", ((Throwable) obj).getMessage());
    }
}
