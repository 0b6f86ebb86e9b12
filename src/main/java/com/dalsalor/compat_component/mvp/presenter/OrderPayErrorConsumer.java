/*
 * Handles a failed order payment by closing the loading dialog before logging the error. This
 * keeps the dialog from staying open after a failure.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class OrderPayErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        DialogLoader.stopLoading();
        LogUtils.e("orderPay", th.getMessage());
    }
}
