package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * A no-op consumer: anything it receives, errors included, is discarded.
 * Drops the error; the Throwable cast is the only work done.
 */
public final class IgnoredErrorConsumer implements Consumer {
    // The error is deliberately ignored.
    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
