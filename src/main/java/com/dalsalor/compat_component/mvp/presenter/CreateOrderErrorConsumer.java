/*
 * Closes the shared loading dialog and then logs the error message under the tag createOrder; no
 * view is notified of the failure.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class CreateOrderErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        DialogLoader.stopLoading();
        LogUtils.e("createOrder", throwable.getMessage());
    }
}
