/*
 * Accepts any value and does nothing, so an error routed here is dropped silently.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {

    }
}
