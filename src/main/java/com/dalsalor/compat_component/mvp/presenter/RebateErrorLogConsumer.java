/*
 * Writes an error's message to the log at error level with the tag getRebate and does nothing
 * else.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class RebateErrorLogConsumer implements Consumer {

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getRebate", ((Throwable) obj).getMessage());
    }
}
