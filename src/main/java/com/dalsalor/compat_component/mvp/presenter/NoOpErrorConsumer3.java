/*
 * Error handler that accepts a Throwable and ignores it, so the failure is dropped without output.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer3 implements Consumer {
    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
