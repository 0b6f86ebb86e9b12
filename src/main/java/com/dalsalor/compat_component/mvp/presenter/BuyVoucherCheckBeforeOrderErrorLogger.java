/*
 * Logs an error's message at error level under the tag getRechargeMsg; it holds no presenter and
 * shows nothing to the user.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class BuyVoucherCheckBeforeOrderErrorLogger implements Consumer {
    public BuyVoucherCheckBeforeOrderErrorLogger() {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.e("getRechargeMsg", throwable.getMessage());
    }
}
