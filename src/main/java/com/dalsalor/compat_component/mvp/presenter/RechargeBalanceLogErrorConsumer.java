package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

/**
 * Logs only. Unlike RechargeBalanceRecordErrorConsumer, it shows nothing to the user.
 */
public final class RechargeBalanceLogErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("RechargeBalancePresenter", ((Throwable) obj).getMessage());
    }
}
