/*
 * An RxJava error consumer that accepts each Throwable and does nothing with it.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class DiscardErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        // the error is ignored
    }
}
