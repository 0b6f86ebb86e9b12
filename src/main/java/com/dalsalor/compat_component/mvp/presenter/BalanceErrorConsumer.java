package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * The error half of the item orders' balance query (made after an order is created): only logs
 * the failure; the screen goes on without the balance.
 */
public final class BalanceErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        LogUtils.e("getAppUserBalance", String.valueOf(throwable.getMessage()));
    }
}
