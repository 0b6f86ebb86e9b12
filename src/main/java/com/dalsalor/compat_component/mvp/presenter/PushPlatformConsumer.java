package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

/**
 * Result of binding the push platform to the signed-in user (user/savepushtoken) after a login: the
 * screen shows nothing, the answer is only logged.
 */
public final class PushPlatformConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.d("", "savepushtoken===" + ((BaseResult) obj).getMessage());
    }
}
