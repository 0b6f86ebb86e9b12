/*
 * Logs the message of a failed WeChat unbind under tag "UserInfoPresenter" after casting it to
 * Throwable; no view is notified.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class AccountSecurityWechatUnbindErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.e("UserInfoPresenter", throwable.getMessage());
    }
}
