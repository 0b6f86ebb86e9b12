/*
 * Logs the error's message under the UserInfoPresenter tag. updateSmsOpen calls it directly, after
 * hiding loading and passing the message to c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class UserInfoSmsErrorLogger implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        LogUtils.e("UserInfoPresenter", ((Throwable) error).getMessage());
    }

}
