/*
 * Logs the message of a failure at error level under the UserInfoPresenter tag. The view is not
 * notified.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class UserInfoErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("UserInfoPresenter", ((Throwable) obj).getMessage());
    }
}
