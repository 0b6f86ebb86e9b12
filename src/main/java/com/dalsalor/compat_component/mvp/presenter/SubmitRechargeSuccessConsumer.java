/*
 * Success callback that takes the submitRecharge result and discards it, so the view is not
 * updated from that request.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class SubmitRechargeSuccessConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        // The result is not used.
    }
}
