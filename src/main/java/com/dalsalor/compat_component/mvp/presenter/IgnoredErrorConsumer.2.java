package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Drops the error; the Throwable cast is the only work done.
 */
public final class IgnoredErrorConsumer implements Consumer {
    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
