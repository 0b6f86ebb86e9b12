/*
 * Error callback for order creation: it stops the shared loading dialog before logging the
 * message, so a failed request does not leave the dialog on screen.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class CreateOrderErrorHandler implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        DialogLoader.stopLoading();
        LogUtils.e("createOrder", throwable.getMessage());
    }
}
