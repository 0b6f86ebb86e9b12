/*
 * Logs the message of an error under the tag getRechargeMsg and does nothing else; no view is
 * updated.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class RechargeMsgErrorConsumer implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.e("getRechargeMsg", throwable.getMessage());
    }
}
