/*
 * Logs an incoming Throwable's message at debug level under the tag checkOpenServerTime; it holds
 * no state and calls no presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class CheckOpenServerTimeLogConsumer implements Consumer {

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        LogUtils.d("checkOpenServerTime", ((Throwable) obj).getMessage());
    }
}
