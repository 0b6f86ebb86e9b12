/*
 * Error handler that only logs the failure's message under the RechargeBalancePresenter tag and
 * makes no view update.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class RechargeBalancePayTypeErrorConsumer implements Consumer {
    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        LogUtils.e("RechargeBalancePresenter", ((Throwable) obj).getMessage());
    }
}
