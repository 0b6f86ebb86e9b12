/*
 * Logs a failed order-info request's message at error level under the getOrderInfo tag; an
 * argument that is not a Throwable throws ClassCastException.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class BuyVoucherOrderErrorLogger implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getOrderInfo", ((Throwable)obj).getMessage());
    }
}
