/*
 * Logs the message of a failed getRebateInfo request at debug level rather than error level. The
 * view is not told.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class RebateInfoErrorConsumer2 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        LogUtils.d("getRebateInfo", th.getMessage());
    }
}
