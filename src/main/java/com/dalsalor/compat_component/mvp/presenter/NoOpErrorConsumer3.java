package com.dalsalor.compat_component.mvp.presenter;

import reactive.Consumer;

/**
 * Drops the error; only the cast to Throwable runs.
 */
public final class NoOpErrorConsumer3 implements Consumer {
    @Override // reactive.Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
