/*
 * Casts the error to Throwable and logs its message under the "updataImg" tag. Nothing else is
 * done with it.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class ImageUpdateErrorLogger implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        LogUtils.e("updataImg", ((Throwable) error).getMessage());
    }
}
