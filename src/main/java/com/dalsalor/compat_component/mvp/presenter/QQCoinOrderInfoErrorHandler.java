package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import vc.g_2;

/**
 * Used by getOrderInfo. It only logs, so the view is not notified.
 */
public final class QQCoinOrderInfoErrorHandler implements g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        LogUtils.e("getOrderInfo", ((Throwable) o).getMessage());
    }
}
