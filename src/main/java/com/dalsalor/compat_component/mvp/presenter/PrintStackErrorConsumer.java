/*
 * Prints the error's stack trace to standard error and does nothing else; no view is told.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class PrintStackErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
