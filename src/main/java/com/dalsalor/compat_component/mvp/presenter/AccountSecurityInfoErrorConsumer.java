package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

public final class AccountSecurityInfoErrorConsumer implements vc.g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        // Failures are only logged under "UserInfoPresenter"; the view gets no callback.
        Throwable throwable = (Throwable) o;
        LogUtils.e("UserInfoPresenter", throwable.getMessage());
    }
}
