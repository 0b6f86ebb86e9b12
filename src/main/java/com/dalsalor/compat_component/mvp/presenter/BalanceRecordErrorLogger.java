/*
 * Logs a throwable's message at error level under the UserPresenter tag; an argument that is not a
 * Throwable throws ClassCastException.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class BalanceRecordErrorLogger implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("UserPresenter", ((Throwable)obj).getMessage());
    }
}
