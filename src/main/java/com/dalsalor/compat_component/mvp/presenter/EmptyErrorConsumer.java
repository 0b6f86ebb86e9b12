package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Accepts any error and does nothing with it.
 * Discards the error silently; nothing is logged or shown.
 */
public final class EmptyErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
