package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * A no-op consumer: anything it receives, errors included, is discarded.
 */
public final class IgnoredErrorConsumer implements Consumer {
    // The error is deliberately ignored.
    @Override
    public final void accept(Object obj) throws Exception {
    }
}
