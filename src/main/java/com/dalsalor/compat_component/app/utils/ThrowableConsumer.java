package com.dalsalor.compat_component.app.utils;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/** Logs a failed request's error; the number tells the callers apart in the log. */
public final class ThrowableConsumer implements Consumer<Throwable> {

    private final int tag;

    public ThrowableConsumer(int tag) {
        this.tag = tag;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.e("ThrowableConsumer#" + tag, String.valueOf(throwable.getMessage()));
    }
}
