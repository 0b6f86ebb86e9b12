package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

/**
 * Logs the failure under the getRechargeMsg tag; nothing else happens.
 */
public final class RechargeMsgLogConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        LogUtils.e("getRechargeMsg", throwable.getMessage());
    }
}
