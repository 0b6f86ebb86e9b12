/*
 * Logs a throwable's message at error level under the "getRechargeMsg" tag, with no reaction
 * visible to the user.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class RechargeQQCoinCreateOrderErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getRechargeMsg" , ((Throwable) obj).getMessage());
        }
}
