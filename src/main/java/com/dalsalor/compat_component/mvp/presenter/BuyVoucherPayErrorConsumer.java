/*
 * Error callback for a voucher payment: it stops the shared loading dialog, then logs the
 * Throwable's message under the orderPay tag.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class BuyVoucherPayErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable it = (Throwable) obj;
        DialogLoader.stopLoading();
        LogUtils.e("orderPay", it.getMessage());
    }
}
