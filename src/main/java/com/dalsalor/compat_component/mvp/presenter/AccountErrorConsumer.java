/*
 * Logs the message of an RxJava error under the tag getAccount and does nothing else; no view is
 * told about the failure.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class AccountErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        LogUtils.e("getAccount", throwable.getMessage());
    }
}
