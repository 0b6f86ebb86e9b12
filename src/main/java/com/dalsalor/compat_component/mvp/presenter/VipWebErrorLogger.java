package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * The tag here is "UserPresenter", not this presenter's class name. Only the message is logged.
 */
public final class VipWebErrorLogger implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        LogUtils.e("UserPresenter", ((Throwable) error).getMessage());
    }
}
