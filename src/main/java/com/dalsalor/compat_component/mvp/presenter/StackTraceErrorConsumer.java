/*
 * Prints the throwable's stack trace to standard error and takes no other action.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class StackTraceErrorConsumer implements Consumer {



    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
    }
}
