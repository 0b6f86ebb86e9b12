/*
 * An error consumer that casts its input to Throwable and logs that throwable's message at error
 * level under the tag getAccount.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class AccountErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
    }
}
