/*
 * Error callback for payment: it stops the shared loading dialog and then logs the failure message
 * under the orderPay tag, matching what the success path does first.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class OrderPayErrorHandler implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        DialogLoader.stopLoading();
        LogUtils.e("orderPay", throwable.getMessage());
    }
}
