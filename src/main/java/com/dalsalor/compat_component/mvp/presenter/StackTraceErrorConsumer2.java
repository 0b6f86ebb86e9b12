/*
 * Handles a failed request by printing its stack trace only. No view is notified.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class StackTraceErrorConsumer2 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
