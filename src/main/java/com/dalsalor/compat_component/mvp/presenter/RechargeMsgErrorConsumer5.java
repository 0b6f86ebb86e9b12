/*
 * Error handler that logs the failure's message under the getRechargeMsg tag and touches no view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class RechargeMsgErrorConsumer5 implements Consumer {
    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getRechargeMsg", ((Throwable) obj).getMessage());
    }
}
