/*
 * Logs an error's message under the tag getRebateInfo at debug level, not error level; it holds no
 * presenter and shows nothing.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class RebateInfoErrorLogger implements Consumer {
    public RebateInfoErrorLogger() {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.d("getRebateInfo", throwable.getMessage());
    }
}
