package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Failure of the avatar upload of the user info screen: only logged, the old avatar stays.
 */
public final class UserUploadErrorConsumer implements Consumer {

    @Override
    public final void accept(Object throwable) {
        LogUtils.e("UserInfoPresenter", ((Throwable) throwable).getMessage());
    }
}
