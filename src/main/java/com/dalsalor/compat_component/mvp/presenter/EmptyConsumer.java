/*
 * Casts its argument to Throwable and returns; the cast still throws on a non-Throwable argument.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {

    // The error is ignored
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
    }
}
