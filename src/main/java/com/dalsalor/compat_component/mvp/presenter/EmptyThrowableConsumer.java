package com.dalsalor.compat_component.mvp.presenter;

import vc.g_2;

/**
 * Accepts a Throwable and drops it; nothing is shown or logged.
 */
public final class EmptyThrowableConsumer implements g_2 {

    public EmptyThrowableConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
    }
}
