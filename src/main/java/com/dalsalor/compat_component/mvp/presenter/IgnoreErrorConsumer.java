package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Drops the error so the stream does not treat it as unhandled. No view callback is made.
 * Discards the error; nothing is logged and the view is untouched.
 */
public final class IgnoreErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        // the error is ignored
        Throwable th = (Throwable) obj;
    }
}
