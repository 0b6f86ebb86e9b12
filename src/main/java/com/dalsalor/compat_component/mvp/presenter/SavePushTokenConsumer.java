/*
 * RxJava result callback that casts the value to BaseResult and writes its message, prefixed with
 * savepushtoken===, to the debug log; nothing else changes.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class SavePushTokenConsumer implements Consumer {
    public SavePushTokenConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.d("", "savepushtoken===" + ((BaseResult) obj).getMessage());
    }
}
