/*
 * Logs the message of a failed request as an error under the initRecharge tag. Nothing reaches the
 * view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class InitRechargeErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("initRecharge", ((Throwable) obj).getMessage());
    }
}
