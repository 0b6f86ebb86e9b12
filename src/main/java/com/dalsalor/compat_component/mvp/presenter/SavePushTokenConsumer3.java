/*
 * Success handler that logs the returned BaseResult's message at debug level after the
 * savepushtoken=== prefix; a null message prints as null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class SavePushTokenConsumer3 implements Consumer {
    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        LogUtils.d("", "savepushtoken===" + ((BaseResult) obj).getMessage());
    }
}
