package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

/**
 * Logs the error's message under the "orderPay" tag. It casts its argument, so only a Throwable
 * may be passed.
 */
public final class PayErrorLogger implements vc.g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        LogUtils.e("orderPay", ((Throwable) o).getMessage());
    }
}
