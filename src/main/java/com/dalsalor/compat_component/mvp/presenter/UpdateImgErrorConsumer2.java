/*
 * Logs the message of a failure as an error under the updataImg tag. Nothing reaches the view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class UpdateImgErrorConsumer2 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("updataImg", ((Throwable) obj).getMessage());
    }
}
