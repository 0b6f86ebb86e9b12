/*
 * No-op error callback; giving subscribe an error consumer at all keeps RxJava from raising
 * OnErrorNotImplementedException for failed requests.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class ClassifyGameErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        // The error is ignored.
    }
}
