package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

/**
 * Only logs the failure; the view is left unchanged.
 */
public final class RechargeMsgErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        LogUtils.e("getRechargeMsg", throwable.getMessage());
    }
}
