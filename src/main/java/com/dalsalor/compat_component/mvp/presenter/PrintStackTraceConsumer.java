package com.dalsalor.compat_component.mvp.presenter;

/**
 * Prints the stack trace of any failure. No view is updated.
 */
public final class PrintStackTraceConsumer implements vc.g_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
