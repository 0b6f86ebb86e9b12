/*
 * Logs a throwable's message at error level under the "updataImg" tag and does nothing else.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class UpdateImgErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {

        LogUtils.e("updataImg", ((Throwable) obj).getMessage());
        }


}
