/*
 * Logs an error's message at error level under the tag getRechargeMsg; it keeps no state and calls
 * no presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class RechargeMsgLogConsumer implements Consumer {

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getRechargeMsg", ((Throwable) obj).getMessage());
    }
}
