/*
 * Casts a setSmsOpen failure to Throwable and logs its message under tag "UserInfoPresenter";
 * setSmsOpen does its view updates before calling this.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class AccountSecuritySmsErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.e("UserInfoPresenter", throwable.getMessage());
    }
}
