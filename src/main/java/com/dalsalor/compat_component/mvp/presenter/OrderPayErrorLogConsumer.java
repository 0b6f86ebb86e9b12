/*
 * Logs an error's message at error level under the tag orderPay; it has no fields and triggers
 * nothing else.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class OrderPayErrorLogConsumer implements Consumer {

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        LogUtils.e("orderPay", ((Throwable) obj).getMessage());
    }
}
