/*
 * Logs a throwable's message at error level under the "getPriceList" tag and shows nothing to the
 * user.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class PriceListErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getPriceList", ((Throwable) obj).getMessage());
        }
}
