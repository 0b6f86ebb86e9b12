/*
 * Takes a Throwable and passes its message to LogUtils.e under the tag "orderPay", with no other
 * effect.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class OrderPayLogConsumer implements Consumer {

    public OrderPayLogConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        LogUtils.e("orderPay", ((Throwable) (obj)).getMessage());
    }
}
