/*
 * Logs a user-info request failure by casting it to Throwable and logging its message under tag
 * "UserInfoPresenter"; no view is notified.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class AccountSecurityInfoErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.e("UserInfoPresenter", throwable.getMessage());
    }
}
