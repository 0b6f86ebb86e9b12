package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Discards the error; nothing is logged and the view is untouched.
 */
public final class IgnoreErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
