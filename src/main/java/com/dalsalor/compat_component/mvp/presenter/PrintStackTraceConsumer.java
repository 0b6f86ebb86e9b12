/*
 * Error callback that prints the emitted Throwable's stack trace; a non-Throwable emission fails
 * the cast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class PrintStackTraceConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
