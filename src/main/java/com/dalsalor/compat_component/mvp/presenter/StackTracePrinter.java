/*
 * Casts the error to Throwable and prints its stack trace to standard error. Nothing more is done.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class StackTracePrinter implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
    }
}
