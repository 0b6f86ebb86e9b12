/*
 * Logs the message of a failed stream's Throwable under the orderPay tag, as an RxJava error
 * consumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class PayErrorLogger implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        LogUtils.e("orderPay", ((Throwable) o).getMessage());
    }
}
