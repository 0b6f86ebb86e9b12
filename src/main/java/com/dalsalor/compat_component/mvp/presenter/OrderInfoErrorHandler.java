/*
 * Error callback for the order-info query: it casts the failure to Throwable and logs only its
 * message under the getOrderInfo tag.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class OrderInfoErrorHandler implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        LogUtils.e("getOrderInfo", ((Throwable) o).getMessage());
    }
}
