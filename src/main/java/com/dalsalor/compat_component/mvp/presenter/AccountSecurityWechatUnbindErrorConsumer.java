package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

public final class AccountSecurityWechatUnbindErrorConsumer implements vc.g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        // Unbind failures are only logged under "UserInfoPresenter"; no view callback runs.
        Throwable throwable = (Throwable) o;
        LogUtils.e("UserInfoPresenter", throwable.getMessage());
    }
}
