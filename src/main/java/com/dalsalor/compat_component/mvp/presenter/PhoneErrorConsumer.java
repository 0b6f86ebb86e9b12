/*
 * RxJava error callback that only logs the Throwable's message under the tag getPhone; it takes no
 * presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class PhoneErrorConsumer implements Consumer {
    public PhoneErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getPhone", ((Throwable) obj).getMessage());
    }
}
