/*
 * Prints the stack trace of an incoming Throwable and does nothing more; it has no fields.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer implements Consumer {

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
