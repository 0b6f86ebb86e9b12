/*
 * Accepts a Throwable and discards it; the cast is its only effect, so a non-Throwable argument
 * throws ClassCastException.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class EmptyThrowableConsumer implements Consumer {

    public EmptyThrowableConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
    }
}
