package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

/**
 * Logs only. Unlike RechargeBalanceErrorConsumer3, it shows nothing to the user.
 */
public final class RechargeBalanceLogErrorConsumer implements vc.g_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("RechargeBalancePresenter", ((Throwable) obj).getMessage());
    }
}
