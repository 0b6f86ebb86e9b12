/*
 * RxJava error callback that only logs the Throwable's message under the tag getCoupon; it holds
 * no presenter and updates nothing.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class CouponErrorConsumer implements Consumer {
    public CouponErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getCoupon", ((Throwable) obj).getMessage());
    }
}
