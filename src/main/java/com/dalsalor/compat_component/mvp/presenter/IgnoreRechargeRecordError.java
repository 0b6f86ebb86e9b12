/*
 * Discards whatever throwable it receives: nothing is logged, rethrown or shown.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class IgnoreRechargeRecordError implements Consumer {
    @Override
    public final void accept(Object throwable) throws Exception {

    }
}
