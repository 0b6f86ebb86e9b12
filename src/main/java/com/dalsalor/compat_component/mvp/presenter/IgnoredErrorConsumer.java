package com.dalsalor.compat_component.mvp.presenter;

/**
 * A no-op consumer: anything it receives, errors included, is discarded.
 */
public final class IgnoredErrorConsumer implements vc.g_2 {
    // The error is deliberately ignored.
    @Override
    public final void accept(Object obj) throws Exception {
    }
}
