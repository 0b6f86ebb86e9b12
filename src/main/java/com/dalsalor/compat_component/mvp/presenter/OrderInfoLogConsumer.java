/*
 * Takes a Throwable and passes its message to LogUtils.e under the tag "getOrderInfo"; nothing
 * else is called.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class OrderInfoLogConsumer implements Consumer {

    public OrderInfoLogConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        LogUtils.e("getOrderInfo", ((Throwable) (obj)).getMessage());
    }



}
