package com.dalsalor.compat_component.mvp.presenter;

import reactive.Consumer;

/**
 * Drops the error; the Throwable cast is the only work done.
 */
public final class IgnoredErrorConsumer implements Consumer {
    @Override // reactive.Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
