package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import vc.g_2;

/**
 * Used by getRebateAccount. It only logs, so the view is not notified.
 */
public final class RebateAccountErrorHandler implements g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        LogUtils.e("getAccount", ((Throwable) o).getMessage());
    }
}
